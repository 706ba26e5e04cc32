/*
 * Three composables call loadMore when a list or grid nears its end, and they differ only in which
 * helper makes that decision. Each wraps the helper's check and an item count in derivedStateOf,
 * remembered per state object, so only changes in those results are observed. The LaunchedEffect
 * restarts when either value changes and calls loadMore only while the check holds, so a page that
 * arrives while still near the end triggers another request.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
fun InverseListPagination(
    listState: PagingLimit,
    threshold: Int = 10,
    loadMore: () -> Unit,
) {
    // The remember key is listState alone, so the threshold captured here stays in use until
    // listState changes.
    val shouldLoadMore = remember(listState) {
        derivedStateOf { inverseShouldLoad(limit = listState, threshold = threshold) }
    }
    val inverseItemCount = remember(listState) {
        derivedStateOf { inverseItemCount(listState) }
    }
    // Keying on the item count as well re-runs loadMore after each append even if shouldLoadMore
    // stays true.
    LaunchedEffect(inverseItemCount.value, shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            loadMore()
        }
    }
}

@Composable
fun ListPagination(
    listState: PagingLimit,
    threshold: Int = 10,
    loadMore: () -> Unit,
) {
    val shouldLoadMore = remember(listState) {
        derivedStateOf { listShouldLoad(limit = listState, threshold = threshold) }
    }
    val listItemCount = remember(listState) {
        derivedStateOf { listItemCount(listState) }
    }
    LaunchedEffect(listItemCount.value, shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            loadMore()
        }
    }
}

@Composable
fun GridPagination(
    gridState: LazyLayoutConfig,
    threshold: Int = 10,
    loadMore: () -> Unit,
) {
    val shouldLoadMore = remember(gridState) {
        derivedStateOf { gridShouldLoad(gridState = gridState, threshold = threshold) }
    }
    val gridItemCount = remember(gridState) {
        derivedStateOf { gridItemCount(gridState = gridState) }
    }
    LaunchedEffect(gridItemCount.value, shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            loadMore()
        }
    }
}
