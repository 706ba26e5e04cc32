/*
 * Runs a single fade. Without delay, it jumps the value to 1 unless the value is already 1 or an
 * animation is running. With delay, it waits, dips to 0.7 over 200 ms, then rises to 1 over 250
 * ms.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

class FadeAnimation(
    private val useDelay: Boolean,
    private val delayMillis: Long,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val animationSpec: AnimationSpecFactory
    ) {

    suspend fun run() {
        if (!useDelay) {
            // Checking isRunning leaves an animation that is already playing alone instead of
            // cutting it off.
            if (animatable.value != 1f && !animatable.isRunning) animatable.snapTo(1f)
        } else {
            delay(delayMillis)
            animatable.animateTo(
                targetValue = 0.7f, animationSpec = tween(200)
            )
            animatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(250)
            )
        }
    }
}
