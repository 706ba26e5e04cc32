package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * The coroutine LogBatcher.logEvent launches for each line: it numbers the line from
 * sequenceCounter and queues it in pendingEvents under flushLock, for the next flush to upload.
 */
class MultiTaskCoroutine(
    val level: LogLevel,
    val message: String,
    val extras: Map<String, Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sequence = AtomicCounter.updater.incrementAndGet(LogBatcher.sequenceCounter)
        val entry = PendingLog(sequence, System.currentTimeMillis(), level, message, extras)
        LogBatcher.flushLock.mutex.withLock {
            LogBatcher.pendingEvents.add(entry)
        }
    }
}
