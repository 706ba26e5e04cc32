package unnamed

import unnamed.BooleanConstant.FALSE
import unnamed.BooleanConstant.TRUE

/**
 * Represents the intersection of two sets.
 *
 * Its contains method will return true only when both sets contain the value.
 *
 * Simplifying this set will produce FALSE if either set is FALSE, or the
 * other set if either set is TRUE. Otherwise, if the sets are the same, it will
 * produce that set. Otherwise, it will produce a new Intersection of the
 * simplified sets.
 */
class Intersection(val first: IntSet, val second: IntSet) : IntSet() {
    /**
     * Short-circuits: second is not queried when first already excludes i.
     */
    override fun contains(i: Int) = first.contains(i) && second.contains(i)

    /**
     * Order-sensitive: an Intersection of a and b is not the same as one of b and a.
     */
    override fun isSameAs(other: IntSet) =
        this === other ||
            (other is Intersection && first.isSameAs(other.first) && second.isSameAs(other.second))

    override fun simplify(): IntSet {
        val s1 = first.simplify()
        // Returns before simplifying second, so second is never simplified when first reduces to
        // FALSE.
        if (s1 == FALSE) return s1
        val s2 = second.simplify()
        if (s2 == FALSE) return s2

        return when {
            s1 == TRUE -> s2
            s2 == TRUE -> s1
            s1.isSameAs(s2) -> s1
            else -> Intersection(s1, s2)
        }
    }

    override fun toString(): String = "$first and $second"
}
