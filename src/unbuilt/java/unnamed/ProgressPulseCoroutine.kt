/*
 * Runs only when enabled and the second value is below 1. It sets PulseController.active, then
 * either jumps the second value to 1 or animates the first and then the second to 1.
 */
package unnamed

class ProgressPulseCoroutine(
    val enabled: Boolean,
    val animatable: PulseAnimations,
    val skipDelay: Boolean,
) : suspend (CoroutineContextProvider) -> Unit {
    override suspend fun invoke(scope: CoroutineContextProvider) {
        if (!enabled || (animatable.second.value as Number).toFloat() >= 1f) return
        PulseController.active = true
        if (skipDelay) {
            animatable.second.f(1f)
            return
        }
        qvl.c(eyl.f(400, TimeUnit2.MILLISECONDS))
        animatable.first.animateTo(1f, obl.i(700, 0, uv4.d, 2))
        val edgeHoldMs = 110
        // Example: with five steps this is 4 × 110 = 440, so the second animation is given 850 +
        // 440 = 1290.
        val expandedFillMs = (PulseSteps.steps.size - 1) * edgeHoldMs
        val expandedNine = 850
        animatable.second.animateTo(1f, obl.i(expandedNine + expandedFillMs, 0, uv4.d, 2))
    }
}
