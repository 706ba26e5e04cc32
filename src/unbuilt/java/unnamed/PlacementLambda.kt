/*
 * Measures the single measurable with the constraints' buffer and lays out at exactly the measured
 * width and height, with PlacementBlock doing the placement.
 */
package unnamed

private class PlacementLambda(private val scope: PlacementScope) : TriFunction<LayoutScope, Measurable, Constraints, ConstraintsScope> {
    override fun apply(
        measureScope: LayoutScope,
        measurables: Measurable,
        constraints: Constraints
    ): ConstraintsScope {
        val measured = measurables.measure(constraints.buffer)
        return measureScope.layout(measured.width, measured.height, PlacementBlock(measured, scope))
    }
}
