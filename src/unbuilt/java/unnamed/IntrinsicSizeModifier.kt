/*
 * Measures a wrapped layout delegate by its intrinsic answers instead of a real measurement and
 * returns an empty node of that size. IntrinsicMeasurePolicy forwards the four size queries and
 * parentData to the delegate unchanged. Its measure picks one query by dimension and min/max and
 * passes it the other axis's max constraint. The resulting IntrinsicPlaceable takes that answer on
 * the measured axis and the max constraint on the other.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

object IntrinsicSizeModifier {

    /**
     * Minimum or maximum intrinsics.
     */
    enum class IntrinsicMinMax {
        Min, Max
    }

    enum class IntrinsicDimension {
        Width, Height
    }

    class IntrinsicMeasurePolicy(
        private val measurable: LayoutDelegate,
        private val minMax: IntrinsicMinMax,
        private val dimension: IntrinsicDimension
    ) : Measurable {
        override fun toStartOffset(size: Int): Int = measurable.toStartOffset(size)

        override fun toEndOffset(size: Int): Int = measurable.toEndOffset(size)

        override fun measure(constraints: Long): PaintNode {
            // Width asks toEndOffset for Max or toStartOffset for Min, each with the max height.
            // Height asks getLineLength for Max or toRowIndex for Min, each with the max width.
            // For example, Width and Min with max height 80 call toStartOffset(80).
            val intrinsicSize = when (dimension) {
                IntrinsicDimension.Width -> if (minMax == IntrinsicMinMax.Max) {
                    measurable.toEndOffset(LayoutConstraints.maxHeight(constraints))
                } else {
                    measurable.toStartOffset(LayoutConstraints.maxHeight(constraints))
                }
                IntrinsicDimension.Height -> if (minMax == IntrinsicMinMax.Max) {
                    measurable.getLineLength(LayoutConstraints.maxWidth(constraints))
                } else {
                    measurable.toRowIndex(LayoutConstraints.maxWidth(constraints))
                }
            }
            // 32767 is used when the matching constraint is unbounded.
            val boundedSize = when (dimension) {
                // For example, Width with max height 80 gives a height of 80, and Width with no
                // height bound gives 32767.
                IntrinsicDimension.Width -> if (LayoutConstraints.hasBoundedHeight(constraints)) {
                    LayoutConstraints.maxHeight(constraints)
                } else {
                    32767
                }
                IntrinsicDimension.Height -> if (LayoutConstraints.hasBoundedWidth(constraints)) {
                    LayoutConstraints.maxWidth(constraints)
                } else {
                    32767
                }
            }
            // Width puts the intrinsic answer in width and Height puts it in height. The other
            // side takes boundedSize.
            return when (dimension) {
                IntrinsicDimension.Width -> IntrinsicPlaceable(
                    width = intrinsicSize,
                    height = boundedSize
                )
                IntrinsicDimension.Height -> IntrinsicPlaceable(
                    width = boundedSize,
                    height = intrinsicSize
                )
            }
        }

        override fun toRowIndex(size: Int): Int = measurable.toRowIndex(size)

        override val parentData: Any?
            get() = measurable.parentData

        override fun getLineLength(size: Int): Int = measurable.getLineLength(size)
    }

    /**
     * A [PaintNode] which has the given width and height and places nothing.
     */
    class IntrinsicPlaceable(
        width: Int,
        height: Int
    ) : PaintNode() {
        init {
            // Width and height are packed into one value, which is set as the node's size.
            setSize(PackedInts.pack(width, height))
        }

        /**
         * Every alignment line returns Int.MIN_VALUE.
         */
        override fun get(alignmentLine: AlignmentLine) = Int.MIN_VALUE

        /**
         * Drawing does nothing for any position, alpha or layer block.
         */
        override fun paintContent(
            pos: Long,
            alpha: Float,
            layerBlock: ((GraphicsLayerScope) -> Unit)?
        ) {
        }
    }
}
