package unnamed

/**
 * Returns at once when repeat is false; otherwise it loops until the coroutine is cancelled.
 */
suspend fun normalizeAngle(repeat: Boolean, animatable: FloatAnimator) {
    if (!repeat) {
        return
    }
    // Kotlin % keeps the sign, so -90 stays -90. Each turn lasts 4100 ms.
    var angle = (animatable.currentValue() as Number).toFloat() % 360f
    animatable.snapTo(angle)
    // Spins one full turn after another, snapping back into [0, 360) before each turn.
    while (true) {
        animatable.animateTo(
            angle + 360f,
            AnimationSpecFactory.tween(durationMillis = 4100, easing = Easings.linear),
        )
        angle = (animatable.currentValue() as Number).toFloat() % 360f
        animatable.snapTo(angle)
    }
}
