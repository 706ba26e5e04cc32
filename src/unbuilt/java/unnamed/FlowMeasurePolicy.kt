/*
 * Measures and places a horizontal flow layout whose items wrap into successive lines. The class
 * holds the arrangement, spacing, alignment, item-limit and overflow settings, and its equality,
 * hash and text forms cover them. The companion measureFlowRows walks items in order, measuring
 * each and asking a TextLayoutBuilder whether it ends a line or the container, while summing line
 * cross sizes. Instance methods build run constraints, hand placement to a FlowPlacement inside a
 * layout call, and delegate main-axis positions to the horizontal arrangement.
 */
package unnamed

class FlowMeasurePolicy(val horizontalArrangement: HorizontalArrangement, val verticalArrangement: Arrangement, val mainAxisSpacing: Float, val crossAxisAlignment: CrossAxisAlignment,
						val crossAxisArrangementSpacing: Float, val maxItemsInMainAxis: Int, val overflow: FlowLayoutOverflowState) : TextLayoutEngine
{
	companion object
	{
		// Returns the total cross-axis size of the rows the items wrap into.
		@JvmStatic
		fun measureFlowRows(list: List<*>, maxMainSize: Int, mainSpacing: Int, crossSpacing: Int, crossSize: Int, overflow: FlowLayoutOverflowState): Int
		{
			// Stays pack(0, 0) when the list is empty or the first item already ends the
			// container; the return reads its upper 32 bits.
			var packed = SpanRange.pack(0, 0)
			if(!list.isEmpty())
			{
				val measureConstraints = ConstraintsFactory.create(0, maxMainSize, 0, Integer.MAX_VALUE)
				val builder = TextLayoutBuilder(crossSize, overflow, measureConstraints, mainSpacing, crossSpacing)
				val firstEntry = list.getOrNull(0) as FlowItem?
				var itemCross: Int
				var itemMain: Int
				if(firstEntry != null)
				{
					// Cross size is measured against the full main size, then main size at that
					// cross size; the first item carries no spacing, unlike later ones.
					itemCross = firstEntry.crossAxisSize(maxMainSize)
					itemMain = firstEntry.mainAxisSize(itemCross)
				} else {
					itemCross = 0
					itemMain = 0
				}
				val hasMore = list.size > 1
				val firstConstraints = SpanRange.pack(maxMainSize, Integer.MAX_VALUE)
				val firstSize = if(firstEntry == null) null else SpanRange(SpanRange.pack(itemMain, itemCross))
				var crossTotal = 0
				if(!builder.computeLayout(hasMore, 0, firstConstraints, firstSize, 0, 0, 0, false, false).isLastInContainer)
				{
					val size = list.size
					var remaining = maxMainSize
					var lineIndex = 0
					var lineCross = 0
					var index = 0
					var lastIndex = 0
					var lineStart = 0
					while(index < size)
					{
						// remaining tracks main-axis space left on the current line after this
						// item, and lineCross the largest cross size seen on it.
						remaining -= itemMain
						val nextIndex = index + 1
						lineCross = Math.max(lineCross, itemCross)
						val entry = list.getOrNull(nextIndex) as FlowItem?
						if(entry != null)
						{
							itemCross = entry.crossAxisSize(maxMainSize)
							// Later items include mainSpacing in their main size because they
							// follow another item on the line.
							itemMain = entry.mainAxisSize(itemCross) + mainSpacing
						} else {
							itemCross = 0
							itemMain = 0
						}
						// Advancing by two, testing, then stepping back makes hasNext mean an item
						// exists after the one at nextIndex; with three items and index 0, 2 < 3
						// so it is true.
						index += 2
						val hasNext = index < list.size
						index = nextIndex
						val itemsInLine = index - lineStart
						val constraints = SpanRange.pack(remaining, Integer.MAX_VALUE)
						val entrySize = if(entry == null) null else SpanRange(SpanRange.pack(itemMain, itemCross))
						val result = builder.computeLayout(hasNext, itemsInLine, constraints, entrySize, lineIndex, crossTotal, lineCross, false, false)
						
						if(result.isLastInLine)
						{
							// Each finished line adds its cross size plus one crossSpacing; lines
							// of 10 and 20 with spacing 4 give 14, then 38.
							crossTotal = lineCross + crossSpacing + crossTotal
							builder.clip(result, entry != null, lineIndex, crossTotal, remaining, itemsInLine)
							// The pending item starts a new line, so its leading spacing is
							// removed.
							itemMain -= mainSpacing
							lineIndex++
							if(result.isLastInContainer)
							{
								lastIndex = index
								break
							}
							
							remaining = maxMainSize
							lineStart = index
							lineCross = 0
						}
						lastIndex = index
					}
					// Subtracting crossSpacing drops the spacing after the last line, so the 38
					// above becomes 34.
					packed = SpanRange.pack(crossTotal - crossSpacing, lastIndex)
				} else {
					val overflowType = OverflowType.Clip
				}
			}
			
			return (packed shr 32).toInt()
		}
	}
	
	override fun measureRun(lineStart: Int, count: Int, maxSize: Int, wrap: Boolean): Long
	{
		val policy: RowMeasurePolicy = RowMeasure.policy
		// wrap selects bounded constraints; otherwise the same four values go straight to
		// ConstraintsFactory.create.
		return if(wrap) ConstraintUtils.boundedConstraints(lineStart, count, 0, maxSize) else ConstraintsFactory.create(lineStart, count, 0, maxSize)
	}
	
	override fun shapeRuns(placeables: Array<PlaceableNode>, scope: MeasureScope2, mainAxisPositions: IntArray, mainAxisLayoutSize: Int, crossAxisLayoutSize: Int, crossAxisOffsets: IntArray, currentLineIndex: Int, startIndex: Int, endIndex: Int): ChartConfig
	{
		val layoutDirection = LayoutDirection.Ltr
		return MeasureScope2.layout(scope, mainAxisLayoutSize, crossAxisLayoutSize, FlowPlacement(crossAxisOffsets, currentLineIndex, startIndex, endIndex, placeables, this, crossAxisLayoutSize, layoutDirection, mainAxisPositions))
	}
	
	override fun getGlyphCount(placeable: PlaceableNode): Int = placeable.measuredWidth()
	
	override fun getFontIndex(placeable: PlaceableNode): Int = placeable.measuredHeight()
	
	override fun fillPositions(vertical: Int, horizontal: IntArray, positions: IntArray, scope: MeasureScope2)
	{
		horizontalArrangement.arrange(scope, vertical, horizontal, scope.layoutDirection, positions)
	}
	
	override fun equals(other: Any?): Boolean
	{
		if(this === other) return true
		if(other !is FlowMeasurePolicy) return false
		// Spacings are compared with Dp.isEqual rather than plain equality.
		if(horizontalArrangement != other.horizontalArrangement || verticalArrangement != other.verticalArrangement || !Dp.isEqual(mainAxisSpacing, other.mainAxisSpacing) || crossAxisAlignment != other.crossAxisAlignment || !Dp.isEqual(crossAxisArrangementSpacing, other.crossAxisArrangementSpacing) || maxItemsInMainAxis != other.maxItemsInMainAxis) return false
		
		return overflow == other.overflow
	}
	
	override fun hashCode(): Int
	{
		val arrangementHash = (horizontalArrangement.hashCode() + 38161) * 31
		val spacingHash = StringBuilderHelper.mixHash((verticalArrangement.hashCode() + arrangementHash) * 31, 31, mainAxisSpacing)
		val alignmentHash = StringBuilderHelper.mixHash((crossAxisAlignment.alignment.hashCode() + spacingHash) * 31, 31, crossAxisArrangementSpacing)
		// Int.MAX_VALUE is folded in as the fixed maxLines value that toString also reports.
		val itemsHash = ((Integer.hashCode(maxItemsInMainAxis) + alignmentHash) * 31 + Int.MAX_VALUE) * 31
		return overflow.hashCode() + itemsHash
	}
	
	override fun toString(): String = "FlowMeasurePolicy(isHorizontal=" + true + ", horizontalArrangement=" + horizontalArrangement + ", verticalArrangement=" + verticalArrangement + ", mainAxisSpacing=" + Dp.format(mainAxisSpacing) + ", crossAxisAlignment=" + crossAxisAlignment + ", crossAxisArrangementSpacing=" + Dp.format(crossAxisArrangementSpacing) + ", maxItemsInMainAxis=" + maxItemsInMainAxis + ", maxLines=" + Int.MAX_VALUE + ", overflow=" + overflow + ")"
}
