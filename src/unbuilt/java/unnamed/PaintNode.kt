/*
 * Keeps a node's measured size and its constraints as packed Long values and derives a clamped
 * width and height plus a centring offset from them. All three are recomputed only when either
 * input changes. PaintScope supplies the layout width and direction. Its extension methods turn a
 * requested position into a paintContent call with that offset added, and they mirror x for
 * start-relative placement in non-LTR layouts. The offset used when painting is whatever the last
 * updateBounds produced.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

/**
 * Measured content whose [width] and [height] are its measured size coerced into the
 * [intrinsicSize] constraints. [offset] centres the measured content inside that area.
 */
internal abstract class PaintNode : Measurable {
    /**
     * The measured width clamped into the constraints. Only updateBounds writes it, and it stays 0
     * until a size or constraint is set.
     */
    var width: Int = 0
        private set

    var height: Int = 0
        private set

    /**
     * The packed measured size, with width in the upper 32 bits and height in the lower 32 bits,
     * as the two measured getters read it.
     */
    private var size: Long = 0L
    private var intrinsicSize: Long = ZeroConstraints
    private var offset: IntOffset = IntOffset.Zero

    open val measuredWidth: Int
        get() = (size shr 32).toInt()

    override val measuredHeight: Int
        get() = (size and 0XFFFFFFFF).toInt()

    /**
     * Skips recomputation when the packed value is unchanged; otherwise it stores the value and
     * refreshes width, height and offset.
     */
    fun setSize(newSize: Long) {
        if (!PackedSize.areEqual(size, newSize)) {
            size = newSize
            updateBounds()
        }
    }

    fun setIntrinsicSize(newIntrinsicSize: Long) {
        if (!areEqual(intrinsicSize, newIntrinsicSize)) {
            intrinsicSize = newIntrinsicSize
            updateBounds()
        }
    }

    /**
     * Example: a measured width of 100 with constraints 120..200 gives width 120 and x offset
     * (120-100)/2 = 10. A measured width of 250 gives width 200 and offset -25, so oversized
     * content is shifted left. coerceIn throws if a minimum exceeds its maximum. Width and height
     * must be set before the offset, because the offset reads them.
     */
    fun updateBounds() {
        width = (size shr 32).toInt().coerceIn(
            minWidth(intrinsicSize),
            maxWidth(intrinsicSize)
        )
        height = (size and 0XFFFFFFFF).toInt().coerceIn(
            minHeight(intrinsicSize),
            maxHeight(intrinsicSize)
        )

        offset = IntOffset(
            x = (width - (size shr 32).toInt()) / 2,
            y = (height - (size and 0XFFFFFFFF).toInt()) / 2,
        )
    }

    /**
     * Places the content at [offset] with the given [alpha] and optional [layerBlock].
     */
    abstract fun paintContent(
        offset: IntOffset,
        alpha: Float,
        layerBlock: (GraphicsLayerScope.() -> Unit)?
    )

    /**
     * Places [PaintNode]s. The start-relative variants mirror the position horizontally
     * when the layout direction is not left-to-right and the width is known.
     */
    abstract class PaintScope {
        abstract fun getWidth(): Int

        abstract fun getLayoutDirection(): LayoutDirection

        fun PaintNode.paintAtOffset(x: Int, y: Int, alpha: Float = 0f) {
            IntOffset(x, y).let {
                paintContent(it + this@paintAtOffset.offset, alpha, null)
            }
        }

        fun PaintNode.paintAtPoint(point: IntOffset, alpha: Float = 0f) {
            paintContent(this@paintAtPoint.offset + point, alpha, null)
        }

        // Example: with scope width 300, node width 120 and x 20 in a right-to-left layout, the
        // node is placed at x 160, so its right edge sits 20 from the right. A zero scope width
        // falls back to the unmirrored position.
        fun PaintNode.paintAtStartOffset(x: Int, y: Int) {
            val offset = IntOffset(x, y)
            if (getLayoutDirection() != LayoutDirection.Ltr && this@PaintScope.getWidth() != 0) {
                val start =
                    IntOffset(this@PaintScope.getWidth() - this@paintAtStartOffset.width - offset.x, offset.y)
                paintContent(start + this@paintAtStartOffset.offset, 0f, null)
            } else {
                paintContent(offset + this@paintAtStartOffset.offset, 0f, null)
            }
        }

        fun PaintNode.paintAtStartPointWith(
            point: IntOffset,
            layerBlock: (GraphicsLayerScope.() -> Unit)? = NoOpLayerBlock
        ) {
            if (getLayoutDirection() != LayoutDirection.Ltr && this@PaintScope.getWidth() != 0) {
                val start =
                    IntOffset(this@PaintScope.getWidth() - this@paintAtStartPointWith.width - point.x, point.y)
                paintContent(start + this@paintAtStartPointWith.offset, 0f, layerBlock = layerBlock)
            } else {
                paintContent(this@paintAtStartPointWith.offset + point, 0f, layerBlock = layerBlock)
            }
        }

        fun PaintNode.paintAtOffsetWith(
            x: Int,
            y: Int,
            alpha: Float = 0f,
            layerBlock: GraphicsLayerScope.() -> Unit = NoOpLayerBlock
        ) {
            IntOffset(x, y).let {
                paintContent(it + this@paintAtOffsetWith.offset, alpha, layerBlock)
            }
        }

        fun PaintNode.paintAtPointWith(
            point: IntOffset,
            alpha: Float = 0f,
            layerBlock: GraphicsLayerScope.() -> Unit = NoOpLayerBlock
        ) {
            paintContent(this@paintAtPointWith.offset + point, alpha, layerBlock)
        }

        // Works the same as paintAtStartOffset but passes NoOpLayerBlock instead of null as the
        // layer block.
        fun PaintNode.paintAtStartOffsetWith(x: Int, y: Int) {
            val offset = IntOffset(x, y)
            if (getLayoutDirection() != LayoutDirection.Ltr && this@PaintScope.getWidth() != 0) {
                val start =
                    IntOffset(this@PaintScope.getWidth() - this@paintAtStartOffsetWith.width - offset.x, offset.y)
                paintContent(start + this@paintAtStartOffsetWith.offset, 0f, layerBlock = NoOpLayerBlock)
            } else {
                paintContent(offset + this@paintAtStartOffsetWith.offset, 0f, layerBlock = NoOpLayerBlock)
            }
        }
    }
}
