/*
 * Measures a corner as a percentage of the value BorderColorValue.minDimension returns for a
 * packed size, rejecting percentages outside 0 to 100 at construction and comparing instances by
 * percent.
 */
package unnamed

private class PercentCornerSize(val percent: Float) : FloatMeasurer {
    init {
        // Both bounds are inclusive, so 0 and 100 are accepted.
        if (percent < 0f || percent > 100f) {
            throw IllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    /**
     * Example: percent 25 with a minDimension of 80 gives 0.25 * 80 = 20; density is not used.
     */
    override fun measureWidth(density: Density2, size: Long) =
        percent / 100f * BorderColorValue.minDimension(size)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false

        // compareTo treats -0f and 0f as different, which matches Float.hashCode below and keeps
        // equals and hashCode consistent.
        return percent.compareTo(other.percent) == 0
    }

    override fun hashCode(): Int = percent.hashCode()

    override fun toString(): String = "CornerSize(size = $percent%)"
}
