/*
 * Lays out content at its full height, caps the reported height at the parent maximum, and on
 * placement scrolls vertically so the cursor stays in view.
 */
package unnamed

import kotlin.math.min
import kotlin.math.roundToInt

data class VerticalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutResult?,
) : LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints.copy(maxHeight = Constraints.Infinity))
        // For example, content 500 px tall under a 200 px maximum gives a 200 px layout, which
        // leaves 300 px to scroll.
        val height = min(placeable.height, constraints.maxHeight)
        return layout(placeable.width, height) {
            // The scroll position follows the cursor, and the content is placed scrolled up by it.
            val cursorRect = getCursorRectInScroller(
                cursorOffset = cursorOffset,
                transformedText = transformedText,
                textLayoutResult = textLayoutResultProvider(),
                rtl = false,
                textFieldWidth = placeable.width,
            )
            // This update runs before placement so that the offset read on the next line already
            // reflects the current cursor.
            scrollerPosition.update(Orientation.Vertical, cursorRect, height, placeable.height)
            placeable.placeRelativeWithLayer(
                x = 0,
                y = -scrollerPosition.offset.roundToInt(),
                zIndex = 0f,
            )
        }
    }
}
