/*
 * Adapts a lazy list's measure state to LazyListScrollable. Counts come straight from that state,
 * and item offsets are estimated from an average item size. Jumps write the index and a fractional
 * offset into the scroll position, then force a remeasure.
 */
package unnamed

import kotlin.math.abs

class LazyListAdapter(
	val state: LazyListMeasureState,
): LazyListScrollable {
	override val itemCount get() = state.itemCount
	override val firstVisibleIndex get() = state.firstVisibleIndex
	override val viewportSize get() = state.viewportSize
	override val averageItemSize get() = state.averageItemHeight + state.spacing
	
	override val firstItemIndex get() = state.layoutInfo.measuredVisibleItems.firstOrNull()?.index ?: state.firstVisibleIndex
	override fun getItemSize(index: Int) = state.layoutInfo.measuredVisibleItems.find { it.index == index }?.size ?: 0
	
	/**
	 * With currentItem 5, index 8, averageItemSize 40 and offset 10, this gives 3 × 40 + 10 = 130.
	 */
	override fun getItemOffset(index: Int, offset: Int) = (index - state.currentItem).toFloat() * averageItemSize + offset
	
	override fun setFirstVisibleItem(index: Int, offset: Int) {
		// The offset is stored as a fraction of scrollMultiplier: an offset of 50 with a
		// multiplier of 100 gives 0.5.
		val offsetFraction = offset.toFloat() / state.scrollMultiplier
		val position = state.scrollPosition
		position.indexState.setIntValue(index)
		position.nearestRange.update(index)
		// Turns a negative zero into a plain zero
		val fraction = if (abs(offsetFraction) == 0f) 0f else offsetFraction
		position.offsetFractionState.setFloatValue(fraction)
		position.lastKnownKey = null
		state.remeasurement.value?.forceRemeasure()
	}
	
	override suspend fun scroll(block: suspend ScrollApi.() -> Unit) {
		state.scroll(ScrollPriority.Default, block)
	}
}
