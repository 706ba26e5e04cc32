/*
 * Computes the points and arc for one smoothed corner laid along the x-axis. Smoothness is a
 * percentage that widens the corner beyond its radius. The three flat points step back from the
 * far edge by 2·p4, then p4, and the tip steps back a further distance1.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

internal class SmoothCornerPath(radius: Float, smoothness: Int, size: Float) {

    val topCorner: CornerPoint
    val middleCorner: CornerPoint
    val bottomCorner: CornerPoint
    val tipCorner: CornerPoint
    val cornerPath: Arc


    init {
        require(smoothness >= 0) { "The value for smoothness can never be negative." }
        // Capping the radius at size keeps overflow between 0 and 1 whenever the radius exceeds
        // half the size.
        val radiusLimitated = min(radius, size)
        val p = smoothness / 100f

        // the size of the shape is effectively bound by its size and its radius
        val maxSize = min(size, (1f + p) * radiusLimitated)

        val halfSize = size / 2
        // Radius 75 with size 100 is not square, and overflow is 0.5, which halves the smoothing
        // share of both angles.
        val isSquare = radiusLimitated <= halfSize
        val overflow = (radiusLimitated - halfSize) / halfSize

        // углы в радианах
        val topRightAngle =
            ((if (isSquare) p * 45.0 else p * 45.0 * (1f - overflow)) * (PI / 180)).toFloat()
        val arcAngle =
            ((if (isSquare) (1.0 - p) * 90.0 else (1f - (1f - overflow) * p) * 90.0) * (PI / 180)).toFloat()
        // With smoothness 60 and a square corner, the top-right angle is 27°, the arc is 36° and
        // the tangent is 27°; algebraically the tangent always equals the top-right angle.
        val tangentAngle = ((PI / 2 - arcAngle) / 2.0).toFloat()

        val sectionLength = tan(tangentAngle / 2) * radiusLimitated

        val angle = topRightAngle.toDouble()

        val distance1 = sectionLength * cos(angle).toFloat()

        val bezierLength = tan(angle).toFloat() * distance1

        val circleLength = (sin(arcAngle / 2) * radiusLimitated).toDouble()

        // The length left after the arc chord (√2·circleLength) and the bezier spans is split into
        // thirds, consumed below as 2·p4 and p4.
        val p4: Float =
            (maxSize - (sqrt(2.0) * circleLength).toFloat() - (1f + tan(angle).toFloat()) * distance1) / 3

        topCorner = CornerPoint(min(maxSize, size), 0f)
        middleCorner = CornerPoint(topCorner.x - 2 * p4, 0f)
        bottomCorner = CornerPoint(middleCorner.x - p4, 0f)
        tipCorner = CornerPoint(bottomCorner.x - distance1, bezierLength)
        cornerPath = Arc(
            radiusLimitated,
            tangentAngle,
            arcAngle
        )
    }
}
