/*
 * Holds the lookahead-pass placement state for a coordinator that wraps an ImageOptions: its
 * position, its measure result and a copy of that result's alignment lines. The previous and next
 * coordinators are found through the wrapped object's wrappedCoordinator and wrappedBy links.
 * setMeasureResult must run before placement, because updatePosition and placeChildren read the
 * result through getMeasureResult, which throws while it is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode

abstract class LookaheadCoordinator(wrapped: ImageOptions) : LayoutCoordinator(), LookaheadScope {

    val wrapped: ImageOptions = wrapped
    /**
     * This is a packed offset that is compared and added only through IntOffsetMath, and only
     * updatePosition changes it.
     */
    final override var position: Long = 0L
        private set
    var alignmentLines: LinkedHashMap<AlignmentLine, Int>? = null

    @JvmField
    var measureResult: ChartConfig? = null

    override fun getScope(): MeasureScope = scope
    val scope = LookaheadDelegate(this)

    override fun getLayoutNode(): LayoutNode = wrapped.layoutNode
    override val hasMeasureResult: Boolean get() = measureResult != null

    override fun getMeasureResult(): ChartConfig =
        measureResult
        ?: throw Checks.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.")

    override fun getPrevious() = wrapped.wrappedCoordinator?.lookaheadCoordinator()

    override fun getNext() = wrapped.wrappedBy?.lookaheadCoordinator()

    override val isAttached: Boolean
        get() = true

    override fun placeAt(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {
        updatePosition(position)
        // Shallow placing updates the position but skips placing the children.
        if (isShallowPlacing) return
        placeChildren()
    }

    override fun replacePlacement() {
        // Re-places at the stored position with zIndex 0 and no layer block.
        placeAt(position, 0f, null)
    }

    override val parentData: Any?
        get() = wrapped.parentData

    val snapshot = Snapshot()

    open fun placeChildren() {
        getMeasureResult().release()
    }

    fun updatePosition(position: Long) {
        // The dependent notifications fire only when the offset actually changes, but the placed
        // callback below still runs on every call unless placing for alignment.
        if (!IntOffsetMath.isSame(this.position, position)) {
            this.position = position
            wrapped.layoutNode.layoutDelegate.lookaheadPassDelegate?.onPositionChanged()
            LayoutCoordinator.invalidateAlignmentLines(wrapped)
        }
        if (!isPlacingForAlignment) {
            onMeasureResultPlaced(getMeasureResult())
        }
    }

    // Sums the positions of the lookahead coordinators from this one up to the given ancestor
    fun calculateMinimumTouchTargetPadding(to: LookaheadCoordinator, excludePlacedUnderMotionFrame: Boolean): Long {
        var current = this
        var offset = 0L
        // If this equals to, the result is 0. The target must be reachable through wrappedBy, or
        // the non-null assertions throw.
        while (current != to) {
            if (!current.isPlacedUnderMotionFrame || !excludePlacedUnderMotionFrame) {
                offset = IntOffsetMath.plus(offset, current.position)
            }
            current = current.wrapped.wrappedBy!!.lookaheadCoordinator()!!
        }
        return offset
    }

    /**
     * Width 100 and height 50 pack to (100 shl 32) or 50, which is 429496729650, and a null result
     * packs to 0.
     */
    fun setMeasureResult(value: ChartConfig?) {
        // The measured size packs width into the high and height into the low 32 bits
        setMeasuredSize(
            if (value != null) (value.getWidth().toLong() shl 32) or (value.getHeight().toLong() and 0xffffffffL)
            else 0L
        )
        // Alignment lines are copied only for a new non-null result whose attributes differ from
        // the stored copy, and a null result keeps the old lines.
        if (measureResult != value && value != null) {
            if ((!this.alignmentLines.isNullOrEmpty() || value.getAttributes().isNotEmpty()) &&
                value.getAttributes() != alignmentLines
            ) {
                wrapped.layoutNode.layoutDelegate.lookaheadPassDelegate!!.alignments.onAlignmentsChanged()
                // The existing map is reused and refilled, so after the first copy the same map
                // instance is kept.
                var lines = alignmentLines
                if (lines == null) {
                    lines = LinkedHashMap()
                    alignmentLines = lines
                }
                lines.clear()
                lines.putAll(value.getAttributes())
            }
        }
        measureResult = value
    }

    override val density: Float
        get() = wrapped.getDensity()

    override val fontScale: Float
        get() = wrapped.fontScale

    override val layoutDirection: LayoutDirection
        get() = wrapped.layoutNode.layoutDirection
}
