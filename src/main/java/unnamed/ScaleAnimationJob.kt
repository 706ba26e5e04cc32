/*
 * Runs one of four scale animations on the given float Animatable, chosen by kind, and reads value
 * differently for each: as the spring target, as a tween duration in milliseconds, as a multiplier
 * of 700 ms, or as an intensity that sets how far the scale overshoots.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlin.math.sqrt

private class ScaleAnimationJob(
    private val kind: Byte,
    private val value: Int,
    private val animator: Animatable<Float, AnimationVector1D>
) {
    suspend fun animate() {
        when (kind) {
            0.toByte() -> animator.animateTo(value.toFloat(), spring(0.86f, 400f))
            1.toByte() -> animator.animateTo(1f, tween(durationMillis = value, easing = FastOutSlowInEasing))
            2.toByte() -> animator.animateTo(0.95f, tween(
                durationMillis = value * 700, easing = LinearEasing)
            )
            else           -> {
                // Value 25 gives 1 + sqrt(0.25) * 0.5 = 1.25, and any value of 100 or more caps
                // the target at 1.5.
                val target = if (value == 0) 1f else 1f + sqrt(value.coerceAtMost(100) / 100f) * 0.5f
                animator.animateTo(target, spring(0.5f, 1500f))
            }
        }
    }
}
