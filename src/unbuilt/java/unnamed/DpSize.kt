/*
 * Holds a width and a height as two Dp values packed into one Long, so the value class wraps a
 * single primitive. Both accessors throw on Unspecified, so callers must compare against it before
 * reading either dimension.
 */
package unnamed

@JvmInline
value class DpSize(@PublishedApi internal val packedValue: Long) {
    companion object {
        val Zero = DpSize(Dp.Zero, Dp.Zero)

        val Unspecified = DpSize(Dp.Unspecified, Dp.Unspecified)
    }

    /**
     * Width, stored in the high 32 bits of [packedValue].
     */
    val width: Dp
        get() {
            check(this != DpSize.Unspecified) { "DpSize is unspecified" }
            return Dp(Float.fromBits((packedValue shr 32).toInt()))
        }

    /**
     * Height, stored in the low 32 bits of [packedValue].
     */
    val height: Dp
        get() {
            check(this != DpSize.Unspecified) { "DpSize is unspecified" }
            return Dp(Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()))
        }

    /**
     * Unspecified is checked first because reading width or height on it would fail their checks
     * and throw.
     */
    override fun toString() = if (this != Unspecified) {
        "$width x $height"
    } else {
        "DpSize.Unspecified"
    }
}
