/*
 * Measures and places the children of a box layout from packed Long constraints. With no children
 * the box takes the minimum constraint size; with one child it sizes itself around that child
 * unless the child asks to fill; with several it first measures the non-filling children to find
 * the box size, then measures the filling ones at exactly that size. Children are placed with
 * placeWithLayer using the stored alignment and the scope's layout direction, and policies with
 * the same alignment and flag compare equal.
 */
package unnamed

import kotlin.math.max

internal class BoxMeasurePolicy(
    private val alignment: BiasAlignment,
    private val propagateMinConstraints: Boolean,
) : MeasurePolicy {
    override fun measure(
        measureScope: MeasureScope2,
        measurables: MutableList<LookaheadScope>,
        constraints: Long,
    ): ChartConfig =
        when {
            // An empty box still honors the minimum constraints, e.g. a minimum of 50x20 yields a
            // 50x20 layout with nothing placed.
            measurables.isEmpty() -> {
                measureScope.layout(
                    Constraints.minWidth(constraints),
                    Constraints.minHeight(constraints),
                ) {}
            }
            measurables.size == 1 -> {
                val measurable = measurables[0]
                val boxChildData = measurable.parentData() as? LayoutDataNode
                val placeable: PlaceableNode
                val boxWidth: Int
                val boxHeight: Int
                // A filling child fixes the box at the minimum constraint size rather than at its
                // own size, and is measured with exact constraints equal to that size.
                if (boxChildData != null && boxChildData.fillWidth) {
                    boxWidth = Constraints.minWidth(constraints)
                    boxHeight = Constraints.minHeight(constraints)
                    if (!(boxWidth >= 0 && boxHeight >= 0)) {
                        preconditionFailed("width($boxWidth) and height($boxHeight) must be >= 0")
                    }
                    val placeholderConstraints =
                        createConstraints(boxWidth, boxWidth, boxHeight, boxHeight)
                    placeable = measurable.measure(placeholderConstraints)
                } else {
                    // Otherwise the child is measured with the incoming constraints, or loosened
                    // ones when minimums are not propagated, and the box grows to cover it:
                    // minimum 0x0 and a 120x30 child give a 120x30 box.
                    placeable = measurable.measure(
                        if (propagateMinConstraints) {
                            constraints
                        } else {
                            // Masks out the packed minimum bits to loosen the constraints.
                            constraints and 0x1fffffffcL.inv()
                        }
                    )
                    boxWidth = max(Constraints.minWidth(constraints), placeable.width)
                    boxHeight = max(Constraints.minHeight(constraints), placeable.height)
                }
                measureScope.layout(boxWidth, boxHeight) {
                    placeable.placeWithLayer(
                        measurable,
                        measureScope.layoutDirection,
                        boxWidth,
                        boxHeight,
                        alignment
                    )
                }
            }
            else -> {
                // Each slot is filled by exactly one of the two passes below, so the cast during
                // placement finds no null.
                val placeables = arrayOfNulls<PlaceableNode>(measurables.size)
                // First pass: measure only non matchParentSize children to get the size of the Box.
                var hasMatchParentSizeChildren = false
                var boxWidth = Constraints.minWidth(constraints)
                var boxHeight = Constraints.minHeight(constraints)
                for (index in 0 until measurables.size) {
                    val measurable = measurables[index]
                    val boxChildData = measurable.parentData() as? LayoutDataNode
                    // Only fillWidth is checked to decide whether a child fills the box in both
                    // directions.
                    if (boxChildData == null || !boxChildData.fillWidth) {
                        val placeable = measurable.measure(
                            if (propagateMinConstraints) {
                                constraints
                            } else {
                                // Same loosening as the single-child branch.
                                constraints and 0x1fffffffcL.inv()
                            },
                        )
                        placeables[index] = placeable
                        // The box becomes the largest child in each direction, e.g. children
                        // 100x40 and 60x80 with minimums of 0 give 100x80.
                        boxWidth = max(boxWidth, placeable.width)
                        boxHeight = max(boxHeight, placeable.height)
                    } else {
                        hasMatchParentSizeChildren = true
                    }
                }
                // Second pass: measure matchParentSize children with the exact constraints of the
                // Box.
                if (hasMatchParentSizeChildren) {
                    val matchParentSizeConstraints =
                        Constraints(
                            minWidth = if (boxWidth != Int.MAX_VALUE) boxWidth else 0,
                            maxWidth = boxWidth,
                            minHeight = if (boxHeight != Int.MAX_VALUE) boxHeight else 0,
                            maxHeight = boxHeight
                        )
                    for (index in 0 until measurables.size) {
                        val measurable = measurables[index]
                        val boxChildData = measurable.parentData() as? LayoutDataNode
                        if (boxChildData != null && boxChildData.fillWidth) {
                            placeables[index] = measurable.measure(matchParentSizeConstraints)
                        }
                    }
                }
                // Position the children.
                measureScope.layout(boxWidth, boxHeight) {
                    placeables.forEachIndexed { index, placeable ->
                        placeable as PlaceableNode
                        placeable.placeWithLayer(
                            measurables[index],
                            measureScope.layoutDirection,
                            boxWidth,
                            boxHeight,
                            alignment
                        )
                    }
                }
            }
        }

    /**
     * Equality and hashCode depend only on alignment and propagateMinConstraints, so two policies
     * built with the same arguments are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMeasurePolicy) return false
        if (alignment != other.alignment) return false
        if (propagateMinConstraints != other.propagateMinConstraints) return false
        return true
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + propagateMinConstraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"
    }
}
