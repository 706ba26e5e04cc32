/*
 * An immutable layer style with value equality: label, segments, two colour/width pairs, corner
 * radius, offsets and spacing. The raw fill type is kept only as a visible flag, and alignment and
 * direction are narrowed to bytes, so equals and hashCode see only these derived values.
 */
package unnamed

class LayerStyle(
    val label: String,
    val segments: List<*>,
    fillType: Int,
    val primaryColor: LayerColor?,
    val primaryWidth: Float,
    val secondaryColor: LayerColor?,
    val secondaryWidth: Float,
    val cornerRadius: Float,
    alignment: Int,
    direction: Int,
    val offsetX: Float,
    val offsetY: Float,
    val spacingX: Float,
    val spacingY: Float
) : LayerNode() {

    // Any non-zero fill type counts as visible.
    val visible: Boolean = fillType != 0
    /**
     * toByte keeps the low 8 bits, so 300 becomes 44 and 200 becomes -56; two inputs differing by
     * 256 give equal styles.
     */
    val alignment: Byte = alignment.toByte()
    val direction: Byte = direction.toByte()

    /**
     * Styles built with fill types 1 and 2 compare equal here, since both reduce to visible true.
     * Segment lists match only if their elements compare equal in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as LayerStyle
        return label == other.label &&
            primaryColor == other.primaryColor &&
            primaryWidth == other.primaryWidth &&
            secondaryColor == other.secondaryColor &&
            secondaryWidth == other.secondaryWidth &&
            cornerRadius == other.cornerRadius &&
            alignment == other.alignment &&
            direction == other.direction &&
            offsetX == other.offsetX &&
            offsetY == other.offsetY &&
            spacingX == other.spacingX &&
            spacingY == other.spacingY &&
            visible == other.visible &&
            segments == other.segments
    }

    /**
     * Folds the same fields that equals compares into a running value multiplied by 31 at each
     * step, so styles that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + segments.hashCode()
        result = 31 * result + (primaryColor?.hashCode() ?: 0)
        result = 31 * result + primaryWidth.hashCode()
        result = 31 * result + (secondaryColor?.hashCode() ?: 0)
        result = 31 * result + secondaryWidth.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        result = 31 * result + spacingX.hashCode()
        result = 31 * result + spacingY.hashCode()
        // The flag counts as 1 when true and 0 when false.
        result = 31 * result + (if (visible) 1 else 0)
        return result
    }
}
