/*
 * A measure result holding a fixed size and alignment lines, where placing children does nothing.
 */
package unnamed

class FixedMeasureResult(
    override val width: Int,
    override val height: Int,
    override val alignmentLines: Map<AlignmentLine, Int>,
) : MeasureResult {
    override fun placeChildren() {}
}
