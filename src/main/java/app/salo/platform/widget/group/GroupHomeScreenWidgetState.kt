/*
 * Models, as a kotlinx-serializable sealed hierarchy, the widget states; General and Group stamp
 * their creation time in epoch milliseconds from the system clock when built without one.
 */
package app.salo.platform.widget.group

import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable
import unnamed.GroupId

@Serializable
sealed interface GroupHomeScreenWidgetState {
    @Serializable
    data object Empty : GroupHomeScreenWidgetState

    @Serializable
    data class General(
        val createdAtMs: Long = Clock.System.now().toEpochMilliseconds(),
    ) : GroupHomeScreenWidgetState

    @Serializable
    data class Group(
        val groupId: GroupId,
        val createdAtMs: Long = Clock.System.now().toEpochMilliseconds(),
    ) : GroupHomeScreenWidgetState

    /**
     * Wraps any other state, including another Daily, so states can nest, and pairs it with a
     * start time.
     */
    @Serializable
    data class Daily(
        val original: GroupHomeScreenWidgetState,
        val startMs: Long,
    ) : GroupHomeScreenWidgetState
}
