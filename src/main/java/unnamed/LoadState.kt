/*
 * Models group loading outcomes: a failure, a flow of group lists, an updated list, or a
 * timestamped reload request.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

sealed class LoadState {
    data class OnLoadFailure(val error: Throwable) : LoadState()
    data class OnLoaded(val flow: Flow<List<Group>>) : LoadState()
    data class OnUpdated(val groups: List<Group>) : LoadState()
    data class Reload(val timestampMs: Long) : LoadState()
}
