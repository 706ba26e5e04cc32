/*
 * Holds one measured lazy-layout item: its placeables, a main-axis size computed from them, and a
 * position set later by place. Init sizes the item and leaves lane, span and the main-axis offset
 * at sentinel values; place fills those in along with the placement, start and end offsets.
 * reverseLayout chooses width or height, and x or y, throughout.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max

class LazyMeasuredItem(
    @JvmField val index: Int,
    @JvmField val key: Any,
    val reverseLayout: Boolean,
    val itemSpacing: Int,
    offset: Int,
    val vertical: Boolean,
    val layoutDirection: LayoutDirection,
    val beforeSpacing: Int,
    val afterSpacing: Int,
    val elements: List<PaintNode>,
    val lookaheadOffset: Long,
    val contentKey: Any?,
    val placementAnimator: ItemPlacement
) : MapEntryWrapper {

    val mainAxisSize: Int
    var startOffset: Int = 0
    var endOffset: Int = 0
    var visible: Boolean = false
    var currentMainAxisOffset: Int
    val clampedOffset: Int
    val packedOffset: IntSize
    private var placementOffset: IntOffset
    @JvmField
    var lane: Int
    @JvmField
    var span: Int

    init {
        // Example: widths 40 and 60 with reverseLayout false give mainAxisSize 60; no elements
        // give 0.
        var max = 0
        var i = 0
        while (i < elements.size) {
            val placeable = this.elements[i]
            max = max(max, if (this.reverseLayout) placeable.height else placeable.width)
            i += 1
        }
        this.mainAxisSize = max
        val n = offset
        // Main-axis size including the spacing, never below zero.
        var sizeWithSpacing = this.mainAxisSize + n
        // Example: size 60 with offset 8 gives 68; with offset -80 it gives -20, clamped to 0.
        if (sizeWithSpacing < 0) {
            sizeWithSpacing = 0
        }
        this.clampedOffset = sizeWithSpacing
        // Int.MIN_VALUE marks an item that place has not yet positioned.
        this.currentMainAxisOffset = Integer.MIN_VALUE
        this.packedOffset = if (this.reverseLayout) {
            IntSize(this.itemSpacing, this.mainAxisSize)
        } else {
            IntSize(this.mainAxisSize, this.itemSpacing)
        }
        this.placementOffset = IntOffset.Zero
        // Lane and span stay -1 until place assigns them.
        this.lane = -1
        this.span = -1
    }

    override fun getOffset(): IntSize {
        return this.packedOffset
    }

    override fun getLane(): Int {
        return this.lane
    }

    override fun getPlacementOffset(): IntOffset {
        return this.placementOffset
    }

    override fun getSpan(): Int {
        return this.span
    }

    override fun getIndex(): Int {
        return this.index
    }

    override fun getKey(): Any {
        return this.key
    }

    /**
     * Takes y when reverseLayout is true, otherwise x.
     */
    fun unpackCrossAxis(l: IntOffset): Int {
        return if (this.reverseLayout) {
            l.y
        } else {
            l.x
        }
    }

    fun place(crossAxis: Int, mainAxis: Int, width: Int, height: Int, lane: Int, span: Int) {
        this.currentMainAxisOffset = if (this.reverseLayout) height else width
        val size = if (this.reverseLayout) width else height
        val mainAxis2 = if (this.reverseLayout) {
            mainAxis
        } else {
            mainAxis
        }
        // Mirrors only with reverseLayout in Rtl: width 300, mainAxis 20, itemSpacing 50 give 230.
        val pos = if (this.reverseLayout && this.layoutDirection == LayoutDirection.Rtl) {
            size - mainAxis2 - this.itemSpacing
        } else {
            mainAxis2
        }
        this.placementOffset = if (this.reverseLayout) {
            IntOffset(pos, crossAxis)
        } else {
            IntOffset(crossAxis, pos)
        }
        this.lane = lane
        this.span = span
        // Example: reverseLayout true, height 100 and afterSpacing 8 give endOffset 108.
        this.startOffset = -this.beforeSpacing
        this.endOffset = this.currentMainAxisOffset + this.afterSpacing
    }
}
