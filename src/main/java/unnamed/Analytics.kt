package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Product analytics: each tracked event goes to every reporter in [sinks] (Firebase, Amplitude...),
 * in order; a reporter that fails is logged and skipped. The lock keeps events in the order they were tracked.
 */
object Analytics {
    /** Sends events to one analytics service. */
    interface Reporter {
        suspend fun report(event: AnalyticsEvent)
    }

    @JvmField
    val lock: Mutex = Mutex()

    @JvmField
    val sinks: MutableList<Reporter> = CopyOnWriteArrayList()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmStatic
    fun track(event: AnalyticsEvent) {
        scope.launch {
            lock.withLock {
                for (sink in sinks) {
                    // One reporter's failure doesn't keep the event from the others.
                    runCatching { sink.report(event) }
                        .onFailure { Logger.error(it) }
                }
            }
        }
    }

    @JvmStatic
    fun log(event: AnalyticsEvent) = track(event)
}
