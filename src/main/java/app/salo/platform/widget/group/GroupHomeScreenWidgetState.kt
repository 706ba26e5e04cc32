/*
 * Serializable states a group home-screen widget can hold: nothing, a general view, one group, or
 * a daily wrapper around another state.
 */
package app.salo.platform.widget.group

import kotlinx.serialization.Serializable
import unnamed.GroupId
import unnamed.SdkDependentFactory

@Serializable
sealed interface GroupHomeScreenWidgetState {
    @Serializable
    data object Empty : GroupHomeScreenWidgetState

    @Serializable
    data class General(
        val createdAtMs: Long = SdkDependentFactory.FACTORY.now().toEpochMilliseconds(),
    ) : GroupHomeScreenWidgetState

    @Serializable
    data class Group(
        val groupId: GroupId,
        val createdAtMs: Long = SdkDependentFactory.FACTORY.now().toEpochMilliseconds(),
    ) : GroupHomeScreenWidgetState

    /**
     * Nests any state, including another Daily, together with its start time in milliseconds.
     */
    @Serializable
    data class Daily(
        val original: GroupHomeScreenWidgetState,
        val startMs: Long,
    ) : GroupHomeScreenWidgetState
}
