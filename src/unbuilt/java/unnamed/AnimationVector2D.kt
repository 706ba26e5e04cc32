/*
 * Holds a mutable two-component float vector, with index 0 for v1 and 1 for v2, and value equality
 * over both components.
 */
package unnamed

class AnimationVector2D(var v1: Float, var v2: Float) : AnimationVector() {
    override val size: Int = 2

    /**
     * Indices other than 0 or 1 read as 0f rather than throwing, and set ignores them.
     */
    override fun get(index: Int): Float {
        return when (index) {
            0 -> v1
            1 -> v2
            else -> 0f
        }
    }

    /**
     * Returns a new instance and leaves this one unchanged; reset zeroes in place.
     */
    override fun createZero(): AnimationVector = AnimationVector2D(0f, 0f)

    override fun equals(other: Any?): Boolean {
        return other is AnimationVector2D && other.v1 == v1 && other.v2 == v2
    }

    override fun hashCode(): Int {
        var result = v1.hashCode()
        result = 31 * result + v2.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnimationVector2D: v1 = $v1, v2 = $v2"
    }

    override fun reset() {
        v1 = 0f
        v2 = 0f
    }

    override fun set(index: Int, value: Float) {
        when (index) {
            0 -> v1 = value
            1 -> v2 = value
        }
    }
}
