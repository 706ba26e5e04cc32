/*
 * Joins two modifiers so that they act as one sequence, with outer's elements always coming before
 * inner's.
 */
package unnamed

class CombinedModifier(
    val outer: Modifier2,
    val inner: Modifier2
) : Modifier2 {

    override fun <R> fold(initial: R, function: (R, Modifier2.Element) -> R): R {
        // The fold feeds outer's result into inner's fold, which keeps the elements in order.
        val outerResult = outer.fold(initial, function)
        return inner.fold(outerResult, function)
    }

    override fun all(function: (Modifier2.Element) -> Boolean): Boolean {
        // all stops early, so inner is never visited once outer fails.
        return outer.all(function) && inner.all(function)
    }

    override fun equals(other: Any?): Boolean {
        if (other is CombinedModifier) {
            val that = other
            val otherOuter = that.outer
            if (outer == otherOuter && inner == that.inner) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val hashCode = outer.hashCode()
        // The hash depends on order, so swapping outer and inner usually changes it, matching
        // equals.
        return inner.hashCode() * 31 + hashCode
    }

    override fun toString(): String {
        return (fold(
            StringBuilder("["),
            Seed2(3.toByte())
        ) as StringBuilder).append("]").toString()
    }
}
