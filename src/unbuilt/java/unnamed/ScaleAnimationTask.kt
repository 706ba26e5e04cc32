/*
 * Runs one of four animations chosen by token, and each casts state to the type its branch needs.
 * Tokens 0 and 1 wait a delay that grows with page, then spring a float Animatable to 1. Token 2
 * fades it to 0. Any other token flips an AnimationSequence over to a new page.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

@Suppress("UNCHECKED_CAST")
internal suspend fun runScaleAnimation(token: Byte, page: Int, state: Any) {
    when (token.toInt()) {
        0 -> {
            // The wait grows with page: page 2 waits 250 + 180 × 2 = 610 ms before the spring
            // starts.
            delay(250L + 180L * page)
            (state as Animatable<Float, AnimationVector1D>).animateTo(1.0f, spring(0.45f, 200.0f))
        }

        1 -> {
            delay(90L * page)
            (state as Animatable<Float, AnimationVector1D>).animateTo(1.0f, spring(0.5f, 200.0f))
        }

        2 -> {
            // Here page is a total length in ms: 80 ms of delay plus a tween of page − 80 ms.
            delay(80.milliseconds)
            (state as Animatable<Float, AnimationVector1D>).animateTo(0.0f, tween(page - 80, easing = AnimationEasings.fadeOut))
        }

        else -> {
            val animationSequence = state as AnimationSequence
            // The sequence already shows this page, so there is nothing to flip.
            if (page == animationSequence.page.intValue) return
            animationSequence.rotation.animateTo(90.0f, tween(200, easing = AnimationEasings.flipOut))
            // The page changes only after the first half-turn ends, while rotation rests at 90°.
            animationSequence.page.intValue = page
            animationSequence.rotation.snapTo(-90.0f)
            animationSequence.rotation.animateTo(0.0f, tween(200, easing = AnimationEasings.flipIn))
        }
    }
}
