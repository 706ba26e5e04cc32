/*
 * Lays children out in a single horizontal line. A child counts as fixed when its weight, read
 * through wzl, is 0, and as weighted when the weight is above 0. The intrinsic methods compute
 * sizes without a full measure: a and e along the row, g and i across it, and each pair does the
 * same arithmetic with a different child query. d passes this policy, the constraint bounds and
 * the arrangement's spacing to yzl.c for the real measure. c packs the main-axis range and
 * cross-axis maximum through ah3.a or rsl.b, b leaves positions to horizontalArrangement, and f
 * wraps the measured placeables into the layout result. Equality compares only the two constructor
 * values.
 */
package unnamed

class RowMeasurePolicy(val horizontalArrangement: gp0, val verticalAlignment: kb1) : psa, q7f {
    // Main-axis intrinsic size: fixed children plus the weighted share scaled to the largest weight unit.
    final override fun a(
        scope: fy8, list: List<*>, height: Int
    ): Int {
        // Spacing sits only between neighbours, so n children add n - 1 gaps of it.
        val spacing = scope.d0(this.horizontalArrangement.b())
        if (list.isEmpty())
            return 0
        else {
            var totalWeight = 0.0f
            var weightUnitSpace = 0
            var fixedSpace = 0
            for (item in list) {
                val child = item as ey8
                val weight = wzl.d(wzl.c(child))
                val size = child.I(height)
                // Children with a negative weight match neither branch and add nothing but their
                // gap.
                if (weight == 0.0f)
                    fixedSpace += size
                else if (weight > 0.0f) {
                    totalWeight += weight
                    weightUnitSpace = Math.max(weightUnitSpace, Math.round(size.toFloat() / weight))
                }
            }
            // With spacing 8, fixed children of 30 and 20, a weight-1 child of size 40 and a
            // weight-2 child of size 60, the unit is max(40, 30) = 40, so the result is 3 * 8 + 50
            // + 40 * 3 = 194.
            return (list.size - 1) * spacing + (fixedSpace + Math.round(weightUnitSpace.toFloat() * totalWeight))
        }
    }

    /**
     * Same computation as a, but each child is asked through A instead of I.
     */
    final override fun e(
        scope: fy8, list: List<*>, height: Int
    ): Int {
        val spacing = scope.d0(this.horizontalArrangement.b())
        if (list.isEmpty())
            return 0
        else {
            var totalWeight = 0.0f
            var weightUnitSpace = 0
            var fixedSpace = 0
            for (item in list) {
                val child = item as ey8
                val weight = wzl.d(wzl.c(child))
                val size = child.A(height)
                if (weight == 0.0f)
                    fixedSpace += size
                else if (weight > 0.0f) {
                    totalWeight += weight
                    weightUnitSpace = Math.max(weightUnitSpace, Math.round(size.toFloat() / weight))
                }
            }
            return (list.size - 1) * spacing + (fixedSpace + Math.round(weightUnitSpace.toFloat() * totalWeight))
        }
    }

    /**
     * Positions along the row come entirely from horizontalArrangement, which fills
     * mainAxisPositions using the layout direction from scope.
     */
    final override fun b(mainAxisLayoutSize: Int, childrenMainAxisSize: IntArray, mainAxisPositions: IntArray, scope: tsa) {
        this.horizontalArrangement.e(
            scope,
            mainAxisLayoutSize,
            childrenMainAxisSize,
            scope.layoutDirection,
            mainAxisPositions
        )
    }

    /**
     * Both builders get a cross-axis minimum of 0, so children may be shorter than the row;
     * prioritized only switches between rsl.b and ah3.a.
     */
    final override fun c(mainAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, prioritized: Boolean): Long {
        if (!prioritized)
            return ah3.a(mainAxisMin, mainAxisMax, 0, crossAxisMax)
        else
            return rsl.b(mainAxisMin, mainAxisMax, 0, crossAxisMax)
    }

    final override fun d(
        scope: tsa,
        list: List<*>,
        constraints: Long
    ): qsa {
        // The four constraint bounds read through zg3, the spacing and this policy go to yzl.c,
        // along with a fresh placeable array sized to the children and the range 0 until
        // list.size.
        return yzl.c(
            this,
            zg3.j(constraints),
            zg3.i(constraints),
            zg3.h(constraints),
            zg3.g(constraints),
            scope.d0(this.horizontalArrangement.b()),
            scope,
            list,
            arrayOfNulls<skc>(list.size),
            0,
            list.size,
            null,
            0
        )
    }

    // Cross-axis intrinsic size: children are given their main-axis share, then the tallest one wins.
    final override fun g(
        scope: fy8, list: List<*>, width: Int
    ): Int {
        val spacing = scope.d0(this.horizontalArrangement.b())
        if (list.isEmpty()) {
            return 0
        } else {
            // Total spacing is capped at width, so the space left for children never starts out
            // negative.
            var usedSpace = Math.min((list.size - 1) * spacing, width)
            var totalWeight = 0.0f
            var crossAxisMax = 0
            for (item in list) {
                val child = item as ey8
                val weight = wzl.d(wzl.c(child))
                if (weight == 0.0f) {
                    // Integer.MAX_VALUE means no limit and is passed through instead of being
                    // reduced by usedSpace.
                    val remaining = if (width == Integer.MAX_VALUE)
                        Integer.MAX_VALUE
                    else
                        width - usedSpace
                    val mainAxisSize = Math.min(
                        child.I(Integer.MAX_VALUE),
                        remaining
                    )
                    usedSpace += mainAxisSize
                    crossAxisMax = Math.max(crossAxisMax, child.b(mainAxisSize))
                } else if (weight > 0.0f)
                    totalWeight += weight
            }
            // Weighted children share what fixed children and spacing left. With width 200,
            // spacing 10, three children and one fixed child of 50, usedSpace is 20 + 50 = 70.
            // Weights 1 and 3 then give round(130 / 4) = 33 per unit, so those children are
            // measured at 33 and 99.
            val weightUnitSpace = if (totalWeight == 0.0f)
                0
            else if (width == Integer.MAX_VALUE)
                Integer.MAX_VALUE
            else
                Math.round(
                    Math.max(width - usedSpace, 0).toFloat() / totalWeight
                )
            // This second pass needs the total weight from the first, so weighted children can
            // only be sized after every fixed child has taken its space.
            for (item in list) {
                val child = item as ey8
                val weight = wzl.d(wzl.c(child))
                if (weight > 0.0f) {
                    val mainAxisSize = if (weightUnitSpace == Integer.MAX_VALUE)
                        Integer.MAX_VALUE
                    else
                        Math.round(weightUnitSpace.toFloat() * weight)
                    crossAxisMax = Math.max(crossAxisMax, child.b(mainAxisSize))
                }
            }
            return crossAxisMax
        }
    }

    /**
     * Same computation as g, with each child asked through A0 instead of b.
     */
    final override fun i(
        scope: fy8, list: List<*>, width: Int
    ): Int {
        val spacing = scope.d0(this.horizontalArrangement.b())
        if (list.isEmpty()) {
            return 0
        } else {
            var usedSpace = Math.min((list.size - 1) * spacing, width)
            var totalWeight = 0.0f
            var crossAxisMax = 0
            for (item in list) {
                val child = item as ey8
                val weight = wzl.d(wzl.c(child))
                if (weight == 0.0f) {
                    val remaining = if (width == Integer.MAX_VALUE)
                        Integer.MAX_VALUE
                    else
                        width - usedSpace
                    val mainAxisSize = Math.min(
                        child.I(Integer.MAX_VALUE),
                        remaining
                    )
                    usedSpace += mainAxisSize
                    crossAxisMax = Math.max(crossAxisMax, child.A0(mainAxisSize))
                } else if (weight > 0.0f)
                    totalWeight += weight
            }
            val weightUnitSpace = if (totalWeight == 0.0f)
                0
            else if (width == Integer.MAX_VALUE)
                Integer.MAX_VALUE
            else
                Math.round(
                    Math.max(width - usedSpace, 0).toFloat() / totalWeight
                )
            for (item in list) {
                val child = item as ey8
                val weight = wzl.d(wzl.c(child))
                if (weight > 0.0f) {
                    val mainAxisSize = if (weightUnitSpace == Integer.MAX_VALUE)
                        Integer.MAX_VALUE
                    else
                        Math.round(weightUnitSpace.toFloat() * weight)
                    crossAxisMax = Math.max(crossAxisMax, child.A0(mainAxisSize))
                }
            }
            return crossAxisMax
        }
    }

    /**
     * h returns the placeable's b field, and j below returns its a field, both without adjustment.
     */
    final override fun h(placeable: skc): Int {
        return placeable.b
    }

    final override fun j(placeable: skc): Int {
        return placeable.a
    }

    final override fun f(
        placeables: Array<skc?>,
        scope: tsa,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        crossAxisSizes: IntArray,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int
    ): qsa {
        // The measured placeables, this policy, crossAxisLayoutSize and mainAxisPositions are
        // bundled into gd4, which tsa.T receives together with the final layout size.
        return tsa.T(
            scope,
            mainAxisLayoutSize,
            crossAxisLayoutSize,
            gd4(placeables, this, crossAxisLayoutSize, mainAxisPositions, 5.toByte())
        )
    }

    /**
     * Two policies are equal when both their arrangement and their alignment are equal, regardless
     * of identity.
     */
    final override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is RowMeasurePolicy) {
                if (this.horizontalArrangement == other.horizontalArrangement && this.verticalAlignment == other.verticalAlignment) {
                    return true
                }
            }
            return false
        }
        return true
    }

    final override fun hashCode(): Int {
        return this.verticalAlignment.a.hashCode() + this.horizontalArrangement.hashCode() * 31
    }

    final override fun toString(): String {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ')'
    }
}
