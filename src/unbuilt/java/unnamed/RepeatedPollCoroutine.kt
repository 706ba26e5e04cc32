package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

class RepeatedPollCoroutine(
    val repeatCount: Int,
    val pollerSource: Counter,
    val loading: MutableStateHolder<Boolean>
) {
    // Steps through every index with a 700 ms pause, then clears the loading flag.
    suspend fun run() {
        for (i in 0 until repeatCount) {
            pollerSource.advanceTo(i)
            delay(700.milliseconds)
        }
        // With repeatCount 3 the indices are 0, 1 and 2, about 2.1 s in all; zero or negative
        // clears the flag immediately.
        loading.value = false
    }
}
