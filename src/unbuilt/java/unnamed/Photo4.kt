/*
 * Describes photo styling by corner radius, fill, cutout and optional outline colour, with
 * equality and hash over all four fields.
 */
package unnamed

class Photo4(val cornerRadius: Float, val isFill: Boolean, val isCutout: Boolean, val outlineColor: BorderColor?) {

    override fun toString(): String {
        return "Photo(cornerRadius=$cornerRadius, isFill=$isFill, isCutout=$isCutout, outlineColor=$outlineColor)"
    }

    override fun hashCode(): Int {
        var result = cornerRadius.hashCode()
        result = 31 * result + isFill.hashCode()
        result = 31 * result + isCutout.hashCode()
        result = 31 * result + (outlineColor?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Photo4) return false

        // compareTo is used for the Float, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches how Float.hashCode treats them.
        if (cornerRadius.compareTo(other.cornerRadius) != 0) return false
        if (isFill != other.isFill) return false
        if (isCutout != other.isCutout) return false
        if (outlineColor != other.outlineColor) return false

        return true
    }
}
