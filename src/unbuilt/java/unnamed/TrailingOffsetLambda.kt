/*
 * Measures the child, then reports a size grown by twice the inset on each axis and places it
 * through TrailingPlacementLambda with that offset.
 */
package unnamed

internal object TrailingOffsetLambda : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)

        val offsetResult = with(scope) { (Spacing.inset * 2).roundToPx() }

        // With an offset of 16 px, a child 84 px wide reports 100 px. No upper clamp is applied to
        // the sum.
        val width = placeable.width + offsetResult
        val height = placeable.height + offsetResult

        return scope.layout(width, height, TrailingPlacementLambda(placeable, offsetResult))
    }
}
