/*
 * Holds one drawn stroke as a serializable value (its points, color and width) and supplies
 * value-based equality, hashing and a readable string form.
 */
package unnamed

@kotlinx.serialization.Serializable
class SavedStroke(
    val points: List<SavedPoint>,
    val color: Int,
    val width: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SavedStroke) {
            return false
        }
        if (points != other.points) {
            return false
        }
        if (color != other.color) {
            return false
        }
        // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which
        // matches Float.hashCode.
        return width.compareTo(other.width) == 0
    }

    override fun hashCode(): Int {
        val i = points.hashCode() * 31
        val f = (color.hashCode() + i) * 31
        return width.hashCode() + f
    }

    override fun toString(): String {
        return "SavedStroke(points=" + points + ", color=" + color + ", width=" + width + ")"
    }
}
