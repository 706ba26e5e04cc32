/*
 * Builds measure results for a given density and layout direction, and delegates Density members
 * to the density passed in.
 */
package unnamed

class LayoutScope(
    private val density: Density,
    private val layoutDirection: LayoutDirection,
) : MeasureScope, Density by density {

    override fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placementBlock: PaintScope.() -> Unit,
    ): MeasureResult {
        // Negative sizes clamp to 0 before the range check.
        val w = if (width >= 0) width else 0
        val h = if (height >= 0) height else 0

        val _0xFF = 0xFFFFFF
        // Clearing the low 24 bits must leave zero: width 100 passes, width 16777216 throws.
        return if ((w and _0xFF.inv()) == 0 && (h and _0xFF.inv()) == 0) {
            FixedMeasureResult(w, h, alignmentLines)
        } else {
            error("Size($w x $h) is out of range. Each dimension must be between 0 and $_0xFF.")
        }
    }

    override fun getLayoutDirection(): LayoutDirection {
        return layoutDirection
    }
}
