/*
 * After a delay, advances a SurfaceRenderer's elapsed time, capped at its duration, and redraws.
 * It then either marks playback finished or launches another tick of at most 33 ms on the
 * renderer's handler scope, cancelling the previous job first.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TimerUpdateLambda(
    private val timeoutMillis: Long,
    private val timer: SurfaceRenderer,
    private val startTimeMillis: Long,
) {
    suspend fun run() {
        delay(timeoutMillis)

        val stateFlow = timer.stateFlow
        val stateHolder = timer.stateHolder
        val total = stateHolder.value.durationMillis // duration

        val now = System.currentTimeMillis()
        // Example: start 1000, now 1040 and stored elapsed 500 give 540; the next tick uses now as
        // its start, so each step adds only the new interval.
        var current = now - startTimeMillis + stateHolder.value.elapsedMillis // elapsedTime

        if (current > total) {
            current = total
        }
        stateFlow.update { it.copy(elapsedMillis = current) }
        timer.renderFrame()

        if (current == total) {
            stateFlow.update {
                it.copy(
                    state = PlaybackState2.FINISHED
                )
            }
        } else {
            val remaining = total - current
            val nextTimeoutMillis = minOf(33L, remaining)

            timer.job?.cancel()
            timer.job = timer.handlerScope.launch {
                TimerUpdateLambda(nextTimeoutMillis, timer, now).run()
            }
        }
    }
}
