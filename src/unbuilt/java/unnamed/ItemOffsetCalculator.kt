package unnamed

import kotlin.math.roundToInt

/**
 * Derives an integer pixel offset from the first visible item's size, its scroll offset fraction
 * and targetIndex.
 */
fun computeItemOffset(state: LazyListMeasureState, targetIndex: Int): Int {
    // находим текущий элемент (по firstVisibleItemIndex)
    val current =
        state.layoutInfo.visibleItems.firstOrNull { it.index == state.firstVisibleItemIndex }
    val lastSize = current?.size ?: 0

    // fraction для target
    val snapFraction =
        if (targetIndex == 0) state.firstVisibleItemScrollOffsetFraction
        else -lastSize.toFloat() / targetIndex

    // For a nonzero targetIndex the size terms cancel: fraction 0.5 and index 4 give px 2,
    // returned as -2. Index 0 returns lastSize.
    val px =
        (state.firstVisibleItemScrollOffsetFraction - snapFraction) * targetIndex - lastSize

    return -px.roundToInt()
}
