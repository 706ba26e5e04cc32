/*
 * Scales a value by a fixed factor, rotates a packed two-float offset by an angle in degrees, and
 * adds the rotated vector to the current offset.
 */
package unnamed

import kotlin.math.cos
import kotlin.math.sin

private class RotatedOffsetAnimation(
    private val scale: qb0,
    private val scaleFactor: Float,
    private val rotation: qb0,
    private val rotationDelta: Float,
    private val offset: qb0,
    private val baseOffset: DurationValue
) {

    suspend operator fun invoke() {
        scale.f((scale.d() as Number).toFloat() * scaleFactor)

        val current = offset.d() as DurationValue
        // Degrees to radians, so 90 becomes about 1.5708.
        val radians = ((rotation.d() as Number).toFloat() * 3.1415927f / 180f).toDouble()
        val cos = cos(radians).toFloat()
        val sin = sin(radians).toFloat()

        // x and y are packed as float bits in the high and low 32 bits
        val x = Float.fromBits((baseOffset.value shr 32).toInt())
        val y = Float.fromBits((baseOffset.value and 0xffffffffL).toInt())

        // Standard 2D rotation, so (1, 0) at 90 degrees gives about (0, 1).
        val ox = x * cos - y * sin
        val oy = x * sin + y * cos

        val rotated = DurationValue(
            (ox.toRawBits().toLong() shl 32) or (oy.toRawBits().toLong() and 0xffffffffL)
        )

        offset.f(DurationValue(current.withOffset(rotated.value)))
    }

}
