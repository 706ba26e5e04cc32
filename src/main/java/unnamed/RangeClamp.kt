package unnamed

/**
 * Constrains the new value [d] to be within the given [radius]
 * from the [current] value. If a value outside of this range is given,
 * the range's upper or lower bound are returned respectively (i.e. `current ± radius`).
 *
 * @property[radius] The inclusive radius in which to constrain the new value from the
 * current value. Assumed to be positive, may lead to unexpected behaviour when negative.
 */
public class RangeClamp(val radius: Int) : IntCombiner {
    override fun combine(current: Int, d: Int): Int {
        val lower = current - radius
        val upper = current + radius
        // For example, radius 5 and current 10 turn d 20 into 15 and d 3 into 5. A negative radius
        // makes coerceIn throw.
        return d.coerceIn(lower, upper)
    }

    /**
     * Equal by radius alone, matching hashCode.
     */
    override fun equals(other: Any?): Boolean = other is RangeClamp && radius == other.radius

    override fun hashCode(): Int = radius.hashCode()
}
