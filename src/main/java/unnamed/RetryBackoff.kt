/*
 * Waits a jittered delay picked from a fixed table by the attempt count, then calls the action
 * with true and counts the attempt. attemptCount must be assigned before the first call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

class RetryBackoff {
    lateinit var attemptCount: AtomicInteger

    suspend fun retryAfterBackoff(action: (Boolean) -> Any?) {
        // Count 0 picks 1000 ms; counts of 4 and above stay at 300000 ms.
        val backoffDelay = BACKOFF_DELAYS_MILLIS[attemptCount.get().coerceAtMost(BACKOFF_DELAYS_MILLIS.lastIndex)]

        // Waits between half and one and a half times the base delay
        delay(((backoffDelay / 2) + Random.nextLong(backoffDelay + 1)).toDuration(DurationUnit.MILLISECONDS))
        action(true)

        // Runs only after the action returns, so a throwing action leaves the count unchanged.
        attemptCount.incrementAndGet()
    }

    companion object {
        val BACKOFF_DELAYS_MILLIS: List<Long> = listOf(1000, 8000, 32000, 128000, 300000)
    }
}
