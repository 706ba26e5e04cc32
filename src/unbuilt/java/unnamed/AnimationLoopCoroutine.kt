/*
 * Runs one animation on the held Animatable, using a byte code to pick both the target and the
 * animation spec. run() suspends until that animation finishes, except for code 3, which snaps at
 * once or does nothing. Codes 1, 3 and 4 read the current target as a Float, so the Animatable
 * must hold Float values for them.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

// Runs one of several preset animations on the given value, chosen by the variant.
class AnimationLoopCoroutine(
    private val variantStartTime: Byte,
    private val animateValue: Animatable<Any, AnimationVector>,
) {
    /**
     * Each animateTo call cancels any animation already running on the same Animatable, so a
     * second run() interrupts the first.
     */
    suspend fun run() {
        when (variantStartTime) {
            // A 250 ms tween with zero delay and the default easing.
            0.toByte() -> {
                animateValue.animateTo(
                    1f,
                    animationSpec = tween(250, 0)
                )
            }

            // The target is based on the current target, not the current value, so calls made
            // while the animation is running stack up: a target of 0 becomes -180, then -360. The
            // spec is the default spring.
            1.toByte() -> {
                animateValue.animateTo(
                    (animateValue.targetValue as Float) - 180f
                )
            }

            2.toByte() -> {
                animateValue.animateTo(
                    1f,
                    animationSpec = tween(180, easing = LinearEasing)
                )
            }

            3.toByte() -> {
                // This snaps to 0 only when the target is above zero, with no animation. A target
                // at or below zero leaves the value untouched.
                if ((animateValue.targetValue as Float) > 0f) {
                    animateValue.snapTo(
                        0f
                    )
                }
            }

            // The same as code 1: it rotates the target back another 180 with the default spec.
            4.toByte() -> {
                animateValue.animateTo(
                    (animateValue.targetValue as Float) - 180f
                )
            }

            5.toByte() -> {
                animateValue.animateTo(
                    0f,
                    animationSpec = tween(500, easing = LinearOutSlowInEasing)
                )
            }

            // The target is a fixed 180, not relative to the current one.
            6.toByte() -> {
                animateValue.animateTo(
                    180f,
                    animationSpec = tween(650, easing = FastOutLinearInEasing)
                )
            }

            // A damping ratio of 0.86 is just under critical (1.0), so the spring overshoots 1
            // slightly before it settles.
            7.toByte() -> {
                animateValue.animateTo(
                    1f,
                    animationSpec = spring(
                        dampingRatio = 0.86f,
                        stiffness = 400f
                    )
                )
            }

            // It waits 100 ms and then runs for 300 ms, so it finishes 400 ms after the start. The
            // 1.45 control point makes the curve rise past 1 before it settles back.
            8.toByte() -> {
                animateValue.animateTo(
                    1f,
                    animationSpec = tween(300, 100, CubicBezierEasing(0.45f, 1.45f, 0.8f, 1f))
                )
            }

            9.toByte() -> {
                animateValue.animateTo(
                    1f,
                    animationSpec = tween(1800, easing = LinearOutSlowInEasing)
                )
            }

            10.toByte() -> {
                animateValue.animateTo(
                    0f,
                    animationSpec = spring(
                        dampingRatio = 0.86f
                    )
                )
            }

            11.toByte() -> {
                animateValue.animateTo(
                    0f,
                    animationSpec = spring()
                )
            }

            // The target and the duration are both 3300, so the value averages about one unit per
            // millisecond, fast at first because of the slow-in easing.
            12.toByte() -> {
                animateValue.animateTo(
                    3300f,
                    animationSpec = tween(3300, easing = LinearOutSlowInEasing)
                )
            }

            // Codes 13 and 14 use the default spring spec.
            13.toByte() -> {
                animateValue.animateTo(
                    1f
                )
            }

            14.toByte() -> {
                animateValue.animateTo(
                    0f
                )
            }

            else -> {
                // Any code outside 0–14 animates toward whatever kub(0L) returns.
                animateValue.animateTo(kub(0L))
            }
        }
    }
}
