package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

/**
 * MainActivity.onStop's coroutine body (PollingTask's label 9 before). A suspend lambda, which
 * launch runs as the Function2 (receiver, continuation).
 */
class StartedFlagReset : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? {
        delay(3.seconds)
        // Clears the started flag only after the three-second wait (MainActivity.onStop
        // launches this; onStart cancels it).
        return StartupState.isStarted.update { false }
    }
}
