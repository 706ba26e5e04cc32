package unnamed

import androidx.compose.runtime.Composable

// Spec for animateInt: a 4000 ms tween.
internal val DefaultIntAnimation: @Composable Refresher2.Segment<*>.() -> TweenSpec<Int> = {
    tween(durationMillis = 4000, easing = Easings.tweenEasing)
}
