/*
 * Renders a scrolling list of groups from the search state, one InboxItem per group, followed by a
 * single footer item that shows a load-more button only when the paging state allows it. The
 * list's scroll state is also handed to listPagination with the same loadMore callback, so more
 * groups can be requested from two places.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.theme.DimensLocal

@Composable
fun GroupList(
    store: StateStore,
    state: SearchState,
    openGroup: (GroupDetail) -> Unit,
    loadMore: () -> Unit,
) {
    // Supplies both the list's vertical content padding and the footer button's padding.
    val density = DimensLocal.dimens.current
    // This is the same listState that the LazyColumn below uses.
    state.listState.listPagination(loadMore = loadMore)

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state.listState,
        contentPadding = PaddingValues(vertical = density.listVerticalPadding),
    ) {
        // No key is given, so rows are identified by position in state.groups.
        items(state.groups) { groupDetail ->
            InboxItem(
                modifier = Modifier.fillMaxWidth(),
                store = store,
                groupDetail = groupDetail,
                onClick = openGroup,
            )
        }

        // Footer of the list: only one paging state offers loading more items.
        item {
            // All other states render nothing, but the footer item itself always stays in the
            // list.
            when (state.loadState) {
                is OutputItem.LoadState.Loading -> Unit

                is OutputItem.LoadState.CanLoadMore -> LoadMoreButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = density.itemVerticalPadding),
                    onClick = loadMore,
                )

                is OutputItem.LoadState.EndReached,
                is OutputItem.LoadState.Idle,
                is OutputItem.LoadState.Refreshing -> Unit
            }
        }
    }
}
