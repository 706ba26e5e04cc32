package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

// Emits a clear action once per second, repeatCount times, then a reset action.
class PeriodicEmitter(
    private val repeatCount: Int,
    private val source: ChatViewModel,
) {
    /**
     * Suspends about repeatCount seconds in total; a zero or negative repeatCount emits only the
     * reset.
     */
    suspend operator fun invoke() {
        repeat(repeatCount) {
            delay(1000.milliseconds)
            source.events.emit(ClearErrorAction)
        }
        source.events.emit(ResetAction)
    }
}
