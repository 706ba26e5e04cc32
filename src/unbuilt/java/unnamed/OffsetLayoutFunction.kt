/*
 * Reports a layout whose size is the content size grown by the offsets and passed through the
 * given constraints, with no alignment lines.
 */
package unnamed

private class OffsetLayoutFunction(
    private val layoutScope: LayoutDensityScope,
    private val constraints: Long,
    private val offsetX: Int,
    private val offsetY: Int,
) : (Int, Int, Function1<Any?, Unit>) -> MeasureResult {
    /**
     * For example, width 100 with offsetX 20 hands 120 to constrainWidth before layout is called.
     */
    override fun invoke(width: Int, height: Int, placementBlock: Function1<Any?, Unit>) = layoutScope.layout(
        ConstraintsUtil.constrainWidth(width + offsetX, constraints),
        ConstraintsUtil.constrainHeight(height + offsetY, constraints),
        emptyMap(),
        placementBlock,
    )
}
