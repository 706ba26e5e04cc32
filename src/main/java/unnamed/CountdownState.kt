package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * Exposes the time remaining until [targetMs] as a [State] snapshot, clamped to zero.
 * Seeded immediately so the first composition shows the real remaining time.
 */
@Composable
fun rememberCountdown(targetMs: Long): State<Long> {
    val initial = AppClock.now().toEpochMillis()
    // A target already in the past gives 0 rather than a negative value.
    val millis = maxOf(targetMs - initial, 0L)
    val tickMs = 1000L
    // Rebuilt only when targetMs changes. tickMs is always 1000.
    val stateFlow = remember(targetMs, tickMs) {
        flow {
            while (true) {
                // Recomputed from the clock each tick rather than subtracting tickMs, so delay
                // drift does not add up.
                val remaining = maxOf(targetMs - AppClock.now().toEpochMillis(), 0L)
                emit(remaining)
                // Stops after emitting 0, so the last value is always zero.
                if (remaining == 0L) break
                delay(tickMs)
            }
        }
    }
    return stateFlow.collectAsState(initial = millis)
}
