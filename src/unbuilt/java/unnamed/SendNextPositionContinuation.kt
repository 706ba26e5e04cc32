/*
 * Advances the image player's position on a timer. Each run waits delayMillis, then adds the wall
 * time since startTime, scaled by speed, to the current position and caps the sum at the item's
 * duration. It publishes the new position through a compare-and-set loop. At the end it marks
 * playback finished; otherwise it launches the next tick as a fresh instance in owner.positionJob.
 */
package unnamed

import kotlin.jvm.functions.Function2

internal class SendNextPositionContinuation(
    val delayMillis: Long,
    val owner: ImageItemPlayer,
    val startTime: Long,
    completion: CoroutineContinuation<in SendNextPositionContinuation>?
) : BaseSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * Copies the captured values into a new instance bound to the given completion, so each launch
     * runs its own state machine.
     */
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
        return SendNextPositionContinuation(
            delayMillis, owner, startTime,
            completion as CoroutineContinuation<in SendNextPositionContinuation>
        ) as CoroutineContinuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeHolder, p2 as CoroutineContinuation<*>) as SendNextPositionContinuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED

        // Label 0 is the first run and label 1 is the resume after the delay. If delay returns
        // without suspending, execution falls straight through to the update.
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                if (DelayUtil.delay(delayMillis, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val owner = this.owner
        val media = owner.currentItem

        if (media != null) {
            val duration = media.delayMillis.inWholeMilliseconds
            val time = System.currentTimeMillis()
            val playback = owner.state
            val current = playback.value.currentDelayMillis
            // Example: startTime 1000, time 1100 and speed 1.5 give 150; with a current position
            // of 400 and a duration of 500, the sum of 550 is capped to 500, so playback finishes.
            val elapsed = MathRounding.roundToLong((time - startTime) * playback.value.speed)
            val nextPosition = (elapsed + current).coerceAtMost(duration)
            val mutableState = owner.mutableState
            // Retry until the position update is applied atomically
            while (true) {
                val state = mutableState.value
                if (mutableState.compareAndSet(state, state.copy(currentDelayMillis = nextPosition))) {
                    break
                }
            }
            if (nextPosition == duration) {
                while (true) {
                    val state = mutableState.value
                    if (mutableState.compareAndSet(state, state.copy(playbackState = PlaybackState.FINISHED))) {
                        break
                    }
                }
            } else {
                // Example: duration 500 and position 480 give a final tick of 20 ms, so the next
                // run lands exactly on the end.
                val nextInterval = 33L.coerceAtMost(duration - nextPosition)
                // Cancels the previous tick so only one position job stays active.
                owner.positionJob?.cancel(null)
                owner.positionJob = CoroutineLaunchers.launch(
                    owner.scope, null, null,
                    SendNextPositionContinuation(nextInterval, owner, time, null), 3
                )
            }
        }

        return Unit
    }
}
