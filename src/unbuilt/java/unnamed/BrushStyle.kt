/*
 * Holds the parameters of a brush stroke style and gives it value equality. equals compares all
 * fourteen constructor properties by value and accepts only an object whose runtime class is
 * exactly BrushStyle. It checks the scalar fields first and the points list last. hashCode folds
 * the same fourteen properties into one number through a chain that multiplies by 31 at each step.
 */
package unnamed

class BrushStyle(
    val label: String = "",
    val points: List<PathCommand>,
    val count: Int,
    val startBrush: Brush? = null,
    val startSize: Float = 1.0f,
    val endBrush: Brush? = null,
    val startOffset: Float = 1.0f,
    val endOffset: Float = 0.0f,
    val joinType: Int = 0,
    val capType: Int = 0,
    val gap: Float = 4.0f,
    val dashStart: Float = 0.0f,
    val dashEnd: Float = 1.0f,
    val strokeWidth: Float = 0.0f
) : BaseStyle() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        // The check is an exact class match rather than an is-check, so a subclass instance is
        // never equal to a BrushStyle, even when every field matches.
        if (BrushStyle::class.java == other::class.java) {
            other as BrushStyle
            if (this.label != other.label) {
                return false
            }
            if (this.startBrush != other.startBrush) {
                return false
            }
            if (startSize != other.startSize) {
                return false
            }
            if (endBrush != other.endBrush) {
                return false
            }
            if (!(startOffset == other.startOffset && endOffset == other.endOffset)) {
                return false
            }
            if (joinType != other.joinType) {
                return false
            }
            if (capType != other.capType) {
                return false
            }
            if (!(gap == other.gap && dashStart == other.dashStart && dashEnd == other.dashEnd && strokeWidth == other.strokeWidth)) {
                return false
            }
            // The points list is compared only after every other property, including count, has
            // matched.
            if (count == other.count) {
                if (this.points != other.points) {
                    return false
                }
                return true
            }
            return false
        }
        return false
    }

    override fun hashCode(): Int {
        val startBrush = this.startBrush
        // The label's hash times 31 seeds the chain. Each later property is mixed in either
        // through a combine helper with factor 31 or by adding its hash and multiplying by 31.
        val iHashCode = this.label.hashCode() * 31
        val iC = ListHashing.combine(this.points, iHashCode, 31)
        // A null brush contributes 0 here, and endBrush is treated the same way below.
        val iHashCode2 = startBrush?.hashCode() ?: 0
        val iC2 = FloatHashing.combine(this.startSize, (iC + iHashCode2) * 31, 31)
        val endBrush = this.endBrush
        val iHashCode3 = endBrush?.hashCode() ?: 0
        val iInt2 = (iC2 + iHashCode3) * 31
        val iFloatHashCombine = FloatHashing.combine(this.startOffset, iInt2, 31)
        val iFloatHashCombine2 = FloatHashing.combine(this.endOffset, iFloatHashCombine, 31)
        val iHashCode4 = IntHashing.combine(this.joinType, iFloatHashCombine2, 31)
        val iIntHashCombine = IntHashing.combine(this.capType, iHashCode4, 31)
        val iFloatHashCombine3 = FloatHashing.combine(this.gap, iIntHashCombine, 31)
        val iFloatHashCombine4 = FloatHashing.combine(this.dashStart, iFloatHashCombine3, 31)
        val iFloatHashCombine5 = FloatHashing.combine(this.dashEnd, iFloatHashCombine4, 31)
        val iFloatHashCombine6 = FloatHashing.combine(this.strokeWidth, iFloatHashCombine5, 31)
        // count is added at the end without a further multiplication.
        return count.hashCode() + iFloatHashCombine6
    }
}
