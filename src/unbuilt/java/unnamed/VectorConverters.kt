/*
 * Defines converters that turn values into one-, two- or four-component animation vectors and
 * back, plus a factory for custom pairs. The packed types keep the first component in the high 32
 * bits of a 64-bit value.
 */
package unnamed

import kotlin.math.roundToInt

val floatConverter: TwoWayConverter<Float, AnimationVector1D> =
    TwoWayConverterImpl({ AnimationVector1D(it) }, { it.value })

/**
 * The conversion back truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
 */
val intConverter: TwoWayConverter<Int, AnimationVector1D> =
    TwoWayConverterImpl({ AnimationVector1D(it.toFloat()) }, { it.value.toInt() })

val dpConverter: TwoWayConverter<Dp, AnimationVector1D> =
    TwoWayConverterImpl({ AnimationVector1D(it.value) }, { Dp(it.value) })

val dpOffsetConverter: TwoWayConverter<DpOffset, AnimationVector2D> =
    TwoWayConverterImpl(
        {
            // x sits in the high 32 bits, y in the low 32 bits of the packed value
            check(it != DpOffset.Unspecified) { "DpOffset is unspecified" }
            // An unspecified offset throws IllegalStateException before any bits are read. The
            // word's bits are reinterpreted as a Float, not converted numerically.
            val x = Float.fromBits((it.packedValue shr 32).toInt())
            check(it != DpOffset.Unspecified) { "DpOffset is unspecified" }
            val y = Float.fromBits((it.packedValue and 0xffffffffL).toInt())
            AnimationVector2D(x, y)
        },
        { DpOffset(Dp(it.v1), Dp(it.v2)) }
    )

val sizeConverter: TwoWayConverter<BorderColorValue, AnimationVector2D> =
    TwoWayConverterImpl(
        { AnimationVector2D(it.width, it.height) },
        { StartDestinationRoot.create(it.v1, it.v2) }
    )

val offsetConverter: TwoWayConverter<Color, AnimationVector2D> =
    TwoWayConverterImpl(
        { AnimationVector2D(it.x, it.y) },
        { Color(it.v1, it.v2) }
    )

/**
 * The conversion back uses roundToInt, which rounds ties upward: 2.5 gives 3 and -2.5 gives -2. A
 * NaN component throws.
 */
val intOffsetConverter: TwoWayConverter<IntOffset, AnimationVector2D> =
    TwoWayConverterImpl(
        {
            // Masking and then calling toInt restores signed values, so a y of -1 is stored as
            // 0xFFFFFFFF in the low word and comes back as -1.
            AnimationVector2D(
                (it.packedValue shr 32).toInt().toFloat(),
                (it.packedValue and 0xffffffffL).toInt().toFloat()
            )
        },
        { IntOffset(it.v1.roundToInt(), it.v2.roundToInt()) }
    )

val intSizeConverter: TwoWayConverter<PackedSize, AnimationVector2D> =
    TwoWayConverterImpl(
        {
            AnimationVector2D(
                (it.packedValue shr 32).toInt().toFloat(),
                (it.packedValue and 0xffffffffL).toInt().toFloat()
            )
        },
        { PackedSize(it.v1.roundToInt(), it.v2.roundToInt()) }
    )

/**
 * The order left, top, right, bottom must match in both directions.
 */
val rectConverter: TwoWayConverter<FloatRect, AnimationVector4D> =
    TwoWayConverterImpl(
        { AnimationVector4D(it.left, it.top, it.right, it.bottom) },
        { FloatRect(it.v1, it.v2, it.v3, it.v4) }
    )

/**
 * Both lambdas are stored as given, and nothing checks that they invert each other.
 */
fun <T, V : AnimationVector> createTwoWayConverter(
    convertToVector: (T) -> V,
    convertFromVector: (V) -> T
): TwoWayConverter<T, V> = TwoWayConverterImpl(convertToVector, convertFromVector)
