/*
 * Holds one keyframe's vector value and easing, and compares equal on both fields. hashCode and
 * toString also take in an arc mode fixed at 0, which is not stored as a field.
 */
package unnamed

class VectorizedKeyframeInfo(val vectorValue: FloatSource, val easing: EasingFunction) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is VectorizedKeyframeInfo) {
            if (vectorValue == other.vectorValue &&
                easing == other.easing
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = vectorValue.hashCode()
        // Combines the fields as 31 * hash(vectorValue) + hash(easing); the arc-mode step below
        // then multiplies the result by 31 once more.
        result = 31 * result + easing.hashCode()
        // the arc mode value is always 0
        result = 31 * result + 0
        return result
    }

    override fun toString(): String {
        // The text uses the name VectorizedKeyframeSpecElementInfo and a constant
        // ArcMode(value=0).
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" +
            this.vectorValue +
            ", easing=" +
            this.easing +
            ", " +
            "arcMode=ArcMode(value=0)" +
            ")"
    }
}
