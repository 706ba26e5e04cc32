/*
 * Waits 30 seconds, then removes this group's key from the repository's groups state.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class GroupObservationCompleteHandler(
    private val repository: GroupRepository,
    private val groupId: GroupId
) {
    suspend operator fun invoke() {
        // If the calling coroutine is cancelled during this delay, the removal never runs.
        delay(30000L)
        repository.groupsState.update {
            it - groupId.of()
        }
    }
}
