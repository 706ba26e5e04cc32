/*
 * A Compose layout modifier that measures its content with no height limit, then reports a height
 * no larger than the incoming maximum.
 */
package unnamed

import kotlin.math.min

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
        // Without a height limit, the child is measured at its full height even when that is
        // taller than the box.
        val placeable = measurable.measure(constraints.copy(maxHeight = Constraints.Infinity))
        val height = min(placeable.height, constraints.maxHeight)
        return layout(placeable.width, height) {
            // The content is placed at the origin in its own layer.
            placeable.placeRelativeWithLayer(
                x = 0,
                y = 0,
                zIndex = 0f,
            )
        }
    }
}
