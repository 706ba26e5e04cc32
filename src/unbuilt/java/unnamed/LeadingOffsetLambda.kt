/*
 * Measures the child, then reports a size shrunk by twice the inset on each axis and places it
 * through PlacementLambda with that offset.
 */
package unnamed

internal object LeadingOffsetLambda : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)

        val offset = with(scope) { (Spacing.inset * 2).roundToPx() }

        // If the offset rounds to 16 px, a child 100 px wide reports 84 px. A 10 px child reports
        // 0 rather than a negative size.
        val width = (placeable.measuredWidth - offset).coerceAtLeast(0)
        val height = (placeable.measuredHeight - offset).coerceAtLeast(0)

        return scope.layout(width, height, PlacementLambda(placeable, offset))
    }
}
