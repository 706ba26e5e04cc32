/*
 * Runs a staggered entry animation: unless animation is off, it waits 40 ms per position (index 0
 * waits 40 ms, index 2 waits 120 ms), then springs the animatable to 1.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class DelayedPulse(
    private val shouldAnimate: Boolean,
    private val index: Int,
    private val animatable: Animatable<Float, *>
) {

    suspend operator fun invoke() {
        if (!shouldAnimate) return

        delay(((index + 1) * 40).milliseconds)

        animatable.animateTo(
            1f,
            spring(0.68f, 300f)
        )
    }

}
