/*
 * Applies one gesture step to three animated values, each only when its flag is set: zoom is
 * multiplied by zoomDelta, pan is increased by panDelta, and the rotate value gains the centroid
 * rotated by an angle. Every update uses snapTo, so values jump without animating. The steps run
 * in order, and the rotation reads the pan value after it has been updated.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

private suspend fun transformableGestureCoroutine(
    zoomEnabled: Boolean,
    zoomAnimation: AnimatedValue<Float, Vector1D>,
    zoomDelta: Float,
    panEnabled: Boolean,
    panAnimation: AnimatedValue<Float, Vector1D>,
    panDelta: Float,
    rotateEnabled: Boolean,
    rotateAnimation: AnimatedValue<Offset2D, Vector2D>,
    centroid: Offset2D,
) {
    if (zoomEnabled) {
        // Multiplicative: a zoom of 2 with zoomDelta 1.5 becomes 3, and a delta of 1 leaves it
        // unchanged.
        zoomAnimation.snapTo(zoomAnimation.value * zoomDelta)
    }
    if (panEnabled) {
        panAnimation.snapTo(panAnimation.value + panDelta)
    }
    if (rotateEnabled) {
        val oldMatrix = rotateAnimation.value.packedValue
        // Read after the pan step, so it already includes panDelta when pan is enabled; the value
        // is treated as degrees.
        val angle = panAnimation.value
        val pivot = centroid.packedValue

        // Rotate the pivot by the current angle and add it to the stored offset.
        val radians = angle * PI.toFloat() / 180.0f
        val cosAngle = cos(radians)
        val sinAngle = sin(radians)
        // Standard 2D rotation: for pivot (2, 3) at 90 degrees, cos is 0 and sin is 1, giving (2*0
        // - 3*1, 2*1 + 3*0) = (-3, 2).
        val rotation = Offset2D.x(pivot) * cosAngle - Offset2D.y(pivot) * sinAngle
        val offsetX = Offset2D.x(pivot) * sinAngle + Offset2D.y(pivot) * cosAngle
        // The rotated point is packed and added to the previously stored offset, then boxed for
        // snapTo.
        val rotateMatrix = Offset2D.plus(oldMatrix, Offsets.pack(rotation, offsetX))
        val outMatrix = Offset2D.box(rotateMatrix)
        rotateAnimation.snapTo(outMatrix)
    }
}
