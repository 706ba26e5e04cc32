/*
 * Represents one Insets value minus another, side by side. Each getter asks both operands for the
 * same side, subtracts, and clamps at zero so no side goes negative. Equality and hashing depend
 * on both operands in order, and toString shows them as (first - second).
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

private class SubtractedInsets(
    val first: Insets,
    val second: Insets,
) : Insets {
    override fun getLeft(
        scope: Spaced,
        layoutDirection: LayoutDirection,
    ): Int = (first.getLeft(scope, layoutDirection) - second.getLeft(scope, layoutDirection)).coerceAtLeast(0)

    override fun getTop(scope: Spaced): Int = (first.getTop(scope) - second.getTop(scope)).coerceAtLeast(0)

    override fun getRight(
        scope: Spaced,
        layoutDirection: LayoutDirection,
    ): Int = (first.getRight(scope, layoutDirection) - second.getRight(scope, layoutDirection)).coerceAtLeast(0)

    override fun getBottom(scope: Spaced): Int = (first.getBottom(scope) - second.getBottom(scope)).coerceAtLeast(0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubtractedInsets) return false
        return other.first == first && other.second == second || false
    }

    /**
     * The first hash is multiplied by 31 before adding the second, so (a - b) and (b - a) usually
     * hash differently, matching the order-sensitive equals.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = result * 31 + second.hashCode()
        return result
    }

    override fun toString() = "($first - $second)"
}
