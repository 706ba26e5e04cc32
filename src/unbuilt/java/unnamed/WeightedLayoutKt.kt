/*
 * Computes an intrinsic size for weighted row or column children. When the axis asked for matches
 * the layout axis, it returns the total main-axis size; otherwise it returns the largest
 * cross-axis size. Both paths read each child's weight through getWeightData and weightOf. A child
 * with a negative weight is counted as neither fixed nor weighted.
 */
package unnamed

/**
 * Computes the size a list of [LayoutDelegate]s take up with respect to their weight.
 */
internal fun measureWeighted(
    children: List<LayoutDelegate>,
    measure: (LayoutDelegate, Int) -> Int,
    intrinsicMainSize: (LayoutDelegate, Int) -> Int,
    availableSize: Int,
    spacing: Int,
    intrinsicOrientation: AxisOrientation,
    layoutOrientation: AxisOrientation,
): Int {
    // Same axis: a weighted child needs childSize/weight per unit of weight, and the largest such
    // unit times the total weight covers every weighted child. Example: weights 1 and 2 with sizes
    // 30 and 40 give units 30 and 20, so the weighted part is 30*3=90.
    if (intrinsicOrientation == layoutOrientation) {
        if (children.isEmpty()) {
            return 0
        }
        // Fixed sizes plus the weighted share of the largest size per weight, plus spacing.
        var totalWeights = 0f
        var weightedSpace = 0
        var fixedSpace = 0
        for (index in 0 until children.size) {
            val child = children[index]
            val weight = weightOf(getWeightData(child))
            val childSize = measure(child, availableSize)
            // A weight of 0 marks a fixed child, whose measured size is added in full.
            if (weight == 0f) {
                fixedSpace += childSize
            } else if (weight > 0f) {
                totalWeights += weight
                weightedSpace = maxOf(weightedSpace, MathUtils.roundToInt(childSize / weight))
            }
        }
        val occupiedSpace = MathUtils.roundToInt(weightedSpace * totalWeights) + fixedSpace
        return (children.size - 1) * spacing + occupiedSpace
    }

    if (children.isEmpty()) {
        return 0
    }
    // Largest child size once the remaining space is divided among the weighted children.
    var occupiedSpace = minOf((children.size - 1) * spacing, availableSize)
    var totalWeights = 0f
    var crossAxisMax = 0
    for (index in 0 until children.size) {
        val child = children[index]
        val weight = weightOf(getWeightData(child))
        if (weight == 0f) {
            // A fixed child is capped at the space left after spacing and the earlier fixed
            // children, and it is measured at that capped size.
            val mainAxisSize = minOf(intrinsicMainSize(child, Int.MAX_VALUE), availableSize - occupiedSpace)
            occupiedSpace += mainAxisSize
            crossAxisMax = maxOf(crossAxisMax, measure(child, mainAxisSize))
        } else if (weight > 0f) {
            totalWeights += weight
        }
    }
    // Space per unit of weight is 0 when no child has weight and unbounded when availableSize is
    // Int.MAX_VALUE. Otherwise it is the leftover space divided by the total weight: 100 left with
    // weights 1 and 3 gives 25, so those children are measured at 25 and 75.
    val weightUnitSpace = if (totalWeights == 0f) {
        0
    } else if (availableSize == Int.MAX_VALUE) {
        Int.MAX_VALUE
    } else {
        MathUtils.roundToInt(maxOf(availableSize - occupiedSpace, 0) / totalWeights)
    }
    for (index in 0 until children.size) {
        val child = children[index]
        val weight = weightOf(getWeightData(child))
        if (weight > 0f) {
            crossAxisMax = maxOf(
                crossAxisMax,
                measure(
                    child,
                    if (weightUnitSpace != Int.MAX_VALUE) MathUtils.roundToInt(weightUnitSpace * weight) else Int.MAX_VALUE,
                ),
            )
        }
    }
    return crossAxisMax
}

/**
 * Parent data that is missing or is not RowColumnParentData yields null, which weightOf turns into
 * weight 0, so such a child counts as fixed.
 */
fun getWeightData(delegate: LayoutDelegate): RowColumnParentData? {
    return delegate.parentData as? RowColumnParentData
}

fun weightOf(data: RowColumnParentData?): Float = data?.weight ?: 0f
