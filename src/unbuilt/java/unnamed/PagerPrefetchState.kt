/*
 * Derives a pager's prefetch window from its layout, extending prefetchCount pages beyond the
 * first and last visible pages and clamping the result to the page range.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class PagerPrefetchState(
    val pagerState: PagingLimit,
    val prefetchCount: Int,
) : PrefetchBounds {
    override val itemCount: Int get() = pagerState.layoutInfo.pageCount

    override val lastPrefetchedItemIndex: Int
        get() {
            val lastVisibleIndex =
                pagerState.layoutInfo.visibleItems.last().index
            // last() throws when no page is visible. Example: 10 pages, last visible 8,
            // prefetchCount 3 gives min(9, 11) = 9.
            return min(itemCount - 1, lastVisibleIndex + prefetchCount)
        }

    override fun requestRemeasure() {
        pagerState.remeasurement?.forceRemeasure()
    }

    override val hasItems: Boolean get() = pagerState.layoutInfo.visibleItems.isNotEmpty()

    override val firstPrefetchedItemIndex: Int
        get() = max(0, pagerState.firstVisibleIndex - prefetchCount)
}
