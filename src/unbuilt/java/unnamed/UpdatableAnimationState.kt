/*
 * Decays a velocity toward zero over successive frames, passing each frame's decrease to onUpdate
 * and calling onReset after it. Per-frame state is kept in fields, and the check allows only one
 * run at a time. Once |velocity| drops below 0.01, a last frame reports the rest, so the deltas
 * add up to the starting velocity.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class UpdatableAnimationState(spec: hf<Float>) {
    private val animationState = spec.a(hM2.a_4)
    private var startTimeNanos = Long.MIN_VALUE
    private var lastVector: lf = ZERO
    private var isAnimating = false
    private var velocity = 0f

    suspend fun animateToZero(
        onUpdate: (delta: Float) -> Unit,
        onReset: () -> Unit
    ) {
        // Without a scale element in the context, time runs at normal speed.
        val playbackScale = coroutineContext[Gp1.r]?.a0() ?: 1f
        check(!isAnimating) {"animateToZero called while previous animation is running" }
        isAnimating = true
        try {
            while (abs(velocity) >= .01f) {
                wp1.a(coroutineContext).C0 {
                    if (startTimeNanos == Long.MIN_VALUE) {
                        startTimeNanos = it
                    }

                    val initialVector = lf(velocity)
                    // A zero scale takes time from animationState.b instead of dividing elapsed
                    // time by zero.
                    val time = if (playbackScale == 0f) {
                        animationState.b(initialVector, ZERO, lastVector)
                    } else {
                        Sf1.c((it - startTimeNanos) / playbackScale)
                    }
                    val newVector = animationState.f(time, initialVector, ZERO, lastVector)
                    val delta = (velocity - newVector.a)
                    velocity = newVector.a
                    lastVector = animationState.c(time, initialVector, ZERO, lastVector)
                    // Resetting the start on each frame makes time the gap since the previous
                    // frame, not the total elapsed time.
                    startTimeNanos = it
                    onUpdate(delta)
                }
                onReset()
                // A zero playback scale runs a single frame only
                if (playbackScale == 0f) break
            }
            if (velocity != 0f) {
                wp1.a(coroutineContext).C0{
                    val initialVelocity = velocity
                    velocity = 0f
                    onUpdate(initialVelocity)
                }
                onReset()
            }

        } finally {
            // Runs even on cancellation or failure, so the next call starts fresh.
            startTimeNanos = Long.MIN_VALUE
            lastVector = ZERO
            isAnimating = false
        }

    }

    companion object {
        val ZERO = lf(0f)
    }
}
