package unnamed

/**
 * Velocity indicates how fast as a pointer moves per one second.
 *
 * @property packedValue The raw float values.
 */
@JvmInline
value class Velocity internal constructor(@PublishedApi internal val packedValue: Long) {
    /**
     * The horizontal component of the [Velocity] in pixels/second, stored in the high 32 bits.
     */
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The vertical component of the [Velocity] in pixels/second, stored in the low 32 bits.
     */
    val y: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    /**
     * Returns a copy of this Velocity instance optionally overriding the
     * x or y parameter
     */
    fun copy(x: Float = this.x, y: Float = this.y): Velocity {
        // x goes to the high 32 bits and y to the low 32, matching the getters. For example,
        // copy(y = 2f) keeps x's bits on top and puts 0x40000000 underneath.
        return Velocity(PackedFloatPair(x, y))
    }

    /**
     * Zero packs two 0.0f values, so its packedValue is 0L; -0.0f components would give a
     * different packed value.
     */
    companion object {
        /**
         * Represents a zero [Velocity].
         */
        val Zero: Velocity = Velocity(PackedFloatPair(0.0f, 0.0f))
    }

    /**
     * Convert this [Velocity] to a String.
     */
    override fun toString(): String = "($x, $y) px/sec"

    /**
     * Subtract another [Velocity] from the [Velocity].
     * Returns the two dimensional difference between the two [Velocity]'s.
     */
    operator fun minus(other: Velocity): Velocity = Velocity(PackedFloatPair(x - other.x, y - other.y))

    /**
     * Add another [Velocity] to the [Velocity].
     * Returns the two dimensional sum of the two [Velocity]'s.
     */
    operator fun plus(other: Velocity): Velocity = Velocity(PackedFloatPair(
        x + other.x,
        y + other.y))
}
