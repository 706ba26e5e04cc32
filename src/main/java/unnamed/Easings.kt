package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

/**
 * The files' names for Compose animation's easings: linear is LinearEasing; standard and the
 * default names are FastOutSlowInEasing, the easing tween uses when none is given.
 */
object Easings {
    @JvmField
    val linear: Easing = LinearEasing

    @JvmField
    val standard: Easing = FastOutSlowInEasing

    @JvmField
    val Default: Easing = FastOutSlowInEasing

    @JvmField
    val DEFAULT: Easing = FastOutSlowInEasing

    @JvmField
    val defaultEasing: Easing = FastOutSlowInEasing

    @JvmField
    val tweenEasing: Easing = FastOutSlowInEasing
}
