/*
 * Animates each vector component along a tween curve. It builds a FloatTweenSpec from the
 * duration, delay and easing, wraps it in a VectorizedFloatAnimationSpec, and forwards every value
 * and velocity query to it. With the defaults this gives a 300 ms FastOutSlowIn curve with no
 * delay.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec

class SpringAnimationSpec<V : AnimationVector>(
    override val durationMillis: Int = 300,
    override val delayMillis: Int = 0,
    val easing: Easing = FastOutSlowInEasing
) : VectorizedDurationBasedAnimationSpec<V> {

    /**
     * Built once at construction, so changes made later elsewhere can't alter the timing this
     * instance uses.
     */
    val spring = VectorizedFloatAnimationSpec<V>(
        FloatTweenSpec(
            durationMillis,
            delayMillis,
            easing
        )
    )

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = spring.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = spring.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
}
