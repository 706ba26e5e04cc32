/*
 * Value holder for a floating-point position and an integer size, with equality, hashing and text
 * form written by hand over all four fields.
 */
package unnamed

class PointData(
  val x: Float,
  val y: Float,
  val width: Int,
  val height: Int,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PointData) return false

    // Float.compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0.
    if (x.compareTo(other.x) != 0) return false
    if (y.compareTo(other.y) != 0) return false
    if (width != other.width) return false

    return height == other.height
  }

  override fun hashCode(): Int {
    var result = x.hashCode()
    result = 31 * result + y.hashCode()
    result = 31 * result + width
    result = 31 * result + height
    return result
  }

  override fun toString(): String {
    return "AEPointData(x=$x, y=$y, width=$width, height=$height)"
  }
}
