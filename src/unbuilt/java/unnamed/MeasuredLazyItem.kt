package unnamed

internal class MeasuredLazyItem(
	val item: MeasuredItem?,
	var scrollOffset: Int,
	var hasScrolledForward: Boolean,
	var scrollDelta: Float,
	private val layoutResult: MeasureResult,
	val mainAxisSpacing: Float,
	val isFixed: Boolean,
	private val items: List<MeasuredItem>,
	val viewportWidth: Int,
	val viewportHeight: Int,
	val mainAxisSize: Int,
	isVertical: Boolean,
	contentType: ContentType,
	canScrollForward: Int,
	override val crossAxisSize: Int
) : LazyMeasuredItemBase, MeasureResult {
	override val width: Int
		get() = mainAxisSize
	override val height: Int
		get() = layoutResult.height
	override val measuredCrossAxis: Int
		get() = layoutResult.measuredCrossAxis
	override val alignmentLines: Map<AlignmentLine, Int>
		get() = layoutResult.alignmentLines

	override val itemsList: List<MeasuredItem>
		get() = items

	/**
	 * Places the children of the measured lazy item by delegating to the underlying [MeasureResult].
	 */
	override fun placeChildren() {
		layoutResult.placeChildren()
	}

	/**
	 * Adjusts the positions of all items and their components (placeables, offsets) from this measurement result
	 * by [delta] pixels. This is used during scrolling.
	 *
	 * @param delta The scroll delta in pixels to apply.
	 * @param updateAnimations Whether to also move the offsets of the item's placeables.
	 * @return `true` if the scroll was applied (not blocked by constraints), `false` otherwise.
	 */
	fun scrollBy(delta: Int, updateAnimations: Boolean): Boolean {
		// Fixed layouts, an empty item list or a missing item never scroll; this returns false.
		if (!isFixed && items.isNotEmpty() && item != null) {
			val newScrollOffset = scrollOffset - delta
			// The new offset must stay within 0 until item.size. With scrollOffset 10, size 50 and
			// delta 20 it would be -10, so the call is rejected.
			if (newScrollOffset < 0 || newScrollOffset >= item.size) return false

			val firstItem = items.first()
			val lastItem = items.last()
			// A placeholder at either end blocks scrolling.
			if (firstItem.isPlaceholder || lastItem.isPlaceholder) return false

			val maxOffset = viewportHeight
			val minOffset = viewportWidth
			// For a negative delta, both distances must be strictly greater than -delta.
			val canScrollUp = delta < 0 &&
				(
					minOf(
						firstItem.offset + firstItem.size - minOffset,
						lastItem.offset + lastItem.size - maxOffset
					) > -delta
					)
			val canScrollDown = delta >= 0 &&
				(
					minOf(
						minOffset - firstItem.offset,
						maxOffset - lastItem.offset
					) > delta
					)
			if (canScrollUp || canScrollDown) {
				// Matches the newScrollOffset checked above.
				this.scrollOffset -= delta
				for (itemIndex in 0 until items.size) {
					val measuredItem = items[itemIndex]
					if (!measuredItem.isPlaceholder) {
						measuredItem.offset += delta
						for (i in measuredItem.offsets.indices) {
							// Offsets are interleaved x, y pairs, and only the main-axis part
							// moves. For a vertical item, [x0, y0, x1, y1] with delta 5 raises y0
							// and y1 by 5.
							if (measuredItem.isVertical && i % 2 == 1 || !measuredItem.isVertical && i % 2 == 0) {
								measuredItem.offsets[i] += delta
							}
						}
						if (updateAnimations) {
							repeat(measuredItem.children.size) { index ->
								measuredItem.owner.placeablesMap[measuredItem.index]?.placeables?.get(index)?.apply {
									// The packed offset holds x in the high 32 bits and y in the low 32 bits.
									val offsetX = (packedOffset shr 32).toInt()
									val offsetY = (packedOffset and 0xffffffffL).toInt()
									// As above, only the main-axis coordinate is shifted and
									// repacked.
									packedOffset = packOffset(
										if (measuredItem.isVertical) offsetX else offsetX + delta,
										if (measuredItem.isVertical) offsetY + delta else offsetY
									)
								}
							}
						}
					}
				}
				scrollDelta = delta.toFloat()
				// Set once by a positive delta; never cleared here.
				if (!hasScrolledForward && delta > 0) {
					hasScrolledForward = true
				}
				return true
			}
		}
		return false
	}

}
