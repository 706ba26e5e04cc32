/*
 * Describes a linear gradient whose start and end offsets are each packed into one Long, with the
 * x float bits in the high 32 and y in the low 32, as is the size passed to createShader.
 * createShader resolves the offsets against that size, repacks them and hands the colors, stops
 * and tile mode to GradientFactory.linear. toString, equals and hashCode cover the same five
 * fields.
 */
package unnamed

import android.graphics.Shader

class LinearGradientShader(
    private val colors: List<Long>,
    private val stops: ArrayList<Float>?,
    private val start: Long,
    private val end: Long,
    private val tileMode: Int,
) : GradientBrush() {
    override fun createShader(size: Long): Shader {
        // An infinite coordinate is replaced by the matching coordinate of the size
        val startXBits = (start shr 32).toInt()
        // Only positive infinity is substituted; e.g. a start x of +inf with a size 200 wide gives
        // startX 200f, while a finite or negative-infinite x is kept.
        val startX = Float.fromBits(
            if (Float.fromBits(startXBits) == Float.POSITIVE_INFINITY) (size shr 32).toInt() else startXBits
        )
        val startYBits = (start and 0xffffffffL).toInt()
        val startY = Float.fromBits(
            if (Float.fromBits(startYBits) == Float.POSITIVE_INFINITY) (size and 0xffffffffL).toInt() else startYBits
        )
        val endXBits = (end shr 32).toInt()
        val endX = Float.fromBits(
            if (Float.fromBits(endXBits) == Float.POSITIVE_INFINITY) (size shr 32).toInt() else endXBits
        )
        val endYBits = (end and 0xffffffffL).toInt()
        val endY = Float.fromBits(
            if (Float.fromBits(endYBits) == Float.POSITIVE_INFINITY) (size and 0xffffffffL).toInt() else endYBits
        )
        // Masking y to 32 bits keeps a negative y's sign-extended high bits from overwriting x in
        // the packed value.
        val from = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
        val to = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
        // Stops stay null when absent, so the factory receives null rather than an empty array.
        GradientColors.validate(colors, stops)
        return GradientFactory.linear(
            from,
            to,
            GradientColors.toColorArray(colors),
            stops?.toFloatArray(),
            tileMode
        )
    }

    override fun toString(): String {
        // Only offsets whose both coordinates are finite are printed
        val startValue =
            if ((((start and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L and
                    0x8000000080000000uL.toLong()) == 0L
            ) {
                "start=${DurationValue.describe(start)}, "
            } else {
                ""
            }
        val endValue =
            if ((((end and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L and
                    0x8000000080000000uL.toLong()) == 0L
            ) {
                "end=${DurationValue.describe(end)}, "
            } else {
                ""
            }
        // The tile mode is printed by its name from TileModeNames rather than as the raw int.
        val tileModeValue = TileModeNames.nameOf(tileMode)
        return "LinearGradient(colors=$colors, " +
            "stops=$stops, " +
            startValue +
            endValue +
            "tileMode=$tileModeValue" +
            ")"
    }

    /**
     * The same five fields that equals compares are mixed with multiplier 31; a null stops
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + tileMode.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradientShader) return false

        return colors == other.colors &&
            stops == other.stops &&
            DurationValue.areEqual(start, other.start) &&
            DurationValue.areEqual(end, other.end) &&
            tileMode == other.tileMode
    }
}
