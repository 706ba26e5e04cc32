/*
 * Measures children in two passes, placeholders first and then the rest, all against the same
 * incoming constraints, and sizes the layout to the largest child width and height. The packed
 * layout size is written to the node's size state before placement. Each child is placed at the
 * offset the node's layout direction computes from the child's packed size and the layout size.
 * Each intrinsic query returns the largest per-child value, or 0 when there are no children.
 */
package unnamed

internal class IntrinsicMeasurePolicy(
    val layoutNode: LayoutNode<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = arrayOfNulls<PaintNode>(measurables.size)

        // First measure place holders.
        measurables.forEachIndexed { index, measurable ->
            val layoutId = (measurable.parentData as? LayoutNode.ParentDataImpl)
            // Parent data of any other type casts to null, so that child is measured in the second
            // pass.
            if (layoutId?.isPlaceholder == true) {
                placeables[index] = measurable.measure(constraints)
            }
        }

        // Then measure the rest.
        measurables.forEachIndexed { index, measurable ->
            if (placeables[index] == null) {
                placeables[index] = measurable.measure(constraints)
            }
        }

        // Width and height are picked independently, and a null slot counts as 0. For example,
        // children of 30x80 and 50x20 give a 50x80 layout.
        val layoutWidth = placeables.maxByOrNull { it?.width ?: 0 }?.width ?: 0
        val layoutHeight = placeables.maxByOrNull { it?.height ?: 0 }?.height ?: 0
        val packedMeasurements = pack(layoutWidth, layoutHeight)
        layoutNode.size.value = packedMeasurements

        return layout(layoutWidth, layoutHeight) {
            placeables.forEach { placeable ->
                placeable?.let {
                    val offset = pack(it.width, it.height)
                    val position = layoutNode
                        .layoutDirection
                        .sieve(offset, packedMeasurements, LayoutDirection.Ltr)

                    PaintNode.PaintScope.paintAtOffset(this, it, position.x, position.y)
                }
            }
        }
    }

    override fun Density3.maxIntrinsicWidth(
        measurables: List<LayoutDelegate>,
        height: Int
    ) = measurables.maxOfOrNull { it.toEndOffset(height) } ?: 0

    override fun Density3.minIntrinsicWidth(
        measurables: List<LayoutDelegate>,
        height: Int
    ) = measurables.maxOfOrNull { it.toStartOffset(height) } ?: 0

    override fun Density3.maxIntrinsicHeight(
        measurables: List<LayoutDelegate>,
        width: Int
    ) = measurables.maxOfOrNull { it.getLineLength(width) } ?: 0

    override fun Density3.minIntrinsicHeight(
        measurables: List<LayoutDelegate>,
        width: Int
    ) = measurables.maxOfOrNull { it.toRowIndex(width) } ?: 0
}
