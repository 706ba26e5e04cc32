/*
 * Runs an infinite transition's animations from frame callbacks in an endless loop. On each frame,
 * TransitionFrameCallback derives play time from the transition's start time, scaled by the
 * context's duration scale, and updates each unfinished child. The FloatRef holds the last scale
 * seen. While that scale is zero, the loop suspends on a snapshot flow until it turns positive.
 */
package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * runState is shared with run(). It holds the duration scale seen on the previous frame, which
 * here triggers restarts and there decides whether to pause.
 */
private class TransitionFrameCallback(
    private val startTime: MutableState<State<Long>?>,
    private val transition: InfiniteTransition,
    private val runState: Ref.FloatRef,
    private val scope: CoroutineScope
) : (Long) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long) {
        // A tooling override takes precedence over the frame clock
        val currentTimeNanos = startTime.value?.value ?: frameTimeNanos
        // Restart all animations on the first frame or when the duration scale changed
        if (transition.startTimeNanos == Long.MIN_VALUE ||
            runState.element != scope.coroutineContext.durationScale
        ) {
            transition.startTimeNanos = frameTimeNanos
            transition._animations.forEach {
                it.startOnTheNextFrame = true
            }
            runState.element = scope.coroutineContext.durationScale
        }
        val durationScale = runState.element
        if (durationScale == 0f) {
            // Animations are disabled: jump straight to the target values
            transition._animations.forEach {
                val state = it as InfiniteTransition.TransitionAnimationState<Any?, *>
                state.value = state.animation.targetValue
                state.startOnTheNextFrame = true
            }
        } else {
            // Play time is the elapsed time divided by the scale. For example, 1,000,000 ns
            // elapsed at scale 0.5 gives 2,000,000 ns, so animations run twice as fast.
            val playTimeNanos = ((currentTimeNanos - transition.startTimeNanos) / durationScale).toLong()
            var allFinished = true
            transition._animations.forEach {
                val state = it as InfiniteTransition.TransitionAnimationState<Any?, *>
                if (!state.isFinished) {
                    transition.refreshChildNeeded = false
                    if (state.startOnTheNextFrame) {
                        state.startOnTheNextFrame = false
                        // A child that restarts takes the current play time as its offset, so its
                        // own play time starts at zero.
                        state.playTimeNanosOffset = playTimeNanos
                    }
                    val playTime = playTimeNanos - state.playTimeNanosOffset
                    state.value = state.animation.getValueFromNanos(playTime)
                    state.isFinished = state.animation.isFinishedFromNanos(playTime)
                }
                // This is checked after the update, so a child that finishes on this frame no
                // longer keeps the transition running.
                if (!state.isFinished) {
                    allFinished = false
                }
            }
            transition.isRunning = !allFinished
        }
    }
}

/**
 * Returns the context's duration scale, not a frame time; run() polls it inside snapshotFlow.
 */
private class FrameTimeProvider(private val scope: CoroutineScope) {
    operator fun invoke(): Float {
        return scope.coroutineContext.durationScale
    }
}

/**
 * Lets run() resume only once the scale is strictly positive.
 */
private class TransitionRunningCheck(var value: Float) {
    operator fun invoke(): Boolean {
        return value > 0f
    }
}

// Drives all animations of an infinite transition frame by frame.
internal class InfiniteTransitionRunCoroutine(
    private val startTime: MutableState<State<Long>?>,
    val transition: InfiniteTransition,
) {
    suspend fun run(scope: CoroutineScope) {
        val runState = Ref.FloatRef()
        // Starting at 1 means a context scale of 1 does not force a restart; the first restart
        // comes from the start-time check.
        runState.element = 1f
        // Loops with no exit, so it leaves only through an exception such as cancellation.
        while (true) {
            withInfiniteAnimationFrameNanos(
                TransitionFrameCallback(startTime, transition, runState, scope),
            )
            // While animations are disabled, wait until the duration scale becomes positive
            if (runState.element == 0f) {
                snapshotFlow { FrameTimeProvider(scope)() }
                    .first { TransitionRunningCheck(value = it)() }
            }
        }
    }
}
