/*
 * Maps a subscriber count to sharing commands: a positive count emits START, while zero or below
 * yields once and then emits STOP.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// Turns a subscriber count into sharing commands
internal suspend fun FlowCollector<SharingCommand>.emitLifecycle(value: Int) {
    if (value > 0) {
        emit(SharingCommand.START)
    } else {
        delay(0L)
        emit(SharingCommand.STOP)
        delay(Long.MAX_VALUE)
        emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
