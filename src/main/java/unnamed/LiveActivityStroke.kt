/*
 * Holds a stroke's points, packed color and width as a value; equality and hashing route the color
 * through ColorDefaults and Hashing instead of plain Long comparison, and toString prints it
 * through Color2.
 */
package unnamed

data class LiveActivityStroke(
    val points: List<Any>,
    val color: Long,
    val width: Float,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LiveActivityStroke) {
            return false
        }
        if (points != other.points) {
            return false
        }
        if (!ColorDefaults.areEqual(color, other.color)) {
            return false
        }
        // Float.compareTo counts NaN as equal to NaN and keeps 0.0 apart from -0.0, which matches
        // how Float.hashCode below treats them.
        return width.compareTo(other.width) == 0
    }

    override fun hashCode(): Int {
        var result = points.hashCode() * 31
        result = Hashing.mixLong(color, result, 31)
        return width.hashCode() + result
    }

    override fun toString(): String {
        val colorText = Color2.format(color)
        return "LiveActivityStroke(points=$points, color=$colorText, width=$width)"
    }
}
