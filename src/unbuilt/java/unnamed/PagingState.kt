/*
 * Closed set of paging events. Reload, Refresh, LoadMore and Reset carry no data, and the rest
 * carry an error, a group-list flow or groups.
 */
package unnamed

sealed class PagingState {
    data object Reload : PagingState()

    data object Refresh : PagingState()
    data object LoadMore : PagingState()
    data class OnLoadFailure(val error: Throwable) : PagingState()
    data class OnLoaded(val flow: Ps0<List<GroupItem>>) : PagingState()
    data class OnUpdated(val groups: List<GroupItem>) : PagingState()
    data object Reset : PagingState()
}
