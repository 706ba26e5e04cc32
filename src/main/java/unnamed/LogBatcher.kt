/*
 * Prints log lines to a console sink and keeps a shared list of pending events that are uploaded
 * in batches of up to 500 with the current context. logEvent filters console output by an enable
 * gate and a minimum level, and it launches a coroutine on the IO scope for every call.
 * flushPending copies the front of pendingEvents under flushLock, posts the batch outside the
 * lock, and then removes those same events under the lock again. flushPeriodically repeats this on
 * a fixed interval, and startFlushJob runs it every 10 seconds.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LogBatcher : Logger2 {
    /**
     * flushPending returns without doing anything while either uploader or context is null.
     */
    var uploader: LogUploader? = null
    var context: LogContext? = null
    private val scope = CoroutineScope(Dispatchers.IO + CoroutineName("RtkLogger"))
    // Written FlagHolder.create(FlagSetup(3)) in the first commit, neither of which exists; nothing
    // reads it, so it is built as the kotlinx Channel its name gives, capacity 3.
    private val channel = Channel<Any?>(3)
    internal val flushLock = FlushLock()
    internal val sequenceCounter = AtomicCounter().apply { value = 0 }
    /**
     * flushPending reads and trims this list only while it holds flushLock's mutex.
     */
    internal val pendingEvents = ArrayList<PendingLog>()
    /**
     * The gate and minLevel only filter console output; the coroutine launched in logEvent runs
     * either way.
     */
    private val enabledGate = LogGate().apply { value = 0 }
    private val minLevel = AtomicCounter().apply { value = 0 }
    var consoleSink: (String) -> Unit = { message -> println(message) }

    suspend fun startFlushJob() {
        // join suspends the caller until the endless loop stops, which happens only on
        // cancellation or when a flush throws.
        scope.launch { flushPeriodically(10_000L) }.join()
    }

    fun logEvent(
        message: String,
        level: LogLevel,
        extras: Map<String, Any?>?
    ) {
        // Levels are compared by ordinal, so a minLevel of 2 hides the first two LogLevel
        // constants from the console.
        if (enabledGate.get() && level.ordinal >= minLevel.value) {
            consoleSink("RTKitLog:: $level $message")
            val stack = extras?.get("error.stack") as String?
            stack?.let { consoleSink(it) }
        }
        // This runs for every call, even when the console filter above skipped printing.
        scope.launch(block = MultiTaskCoroutine(level, message, extras))
    }

    fun setLogContext(sessionId: String, userId: String) {
        // If no context is set yet, it stays null, so this call has no effect until a context is
        // assigned.
        context = context?.copy(
            sessionId = sessionId,
            userId = userId
        )
    }

    fun logError(message: String, e: Throwable) {
        logEvent(
            message,
            LogLevel.ERROR,
            mapOf(
                "error.message" to e.message,
                "error.stack" to e.stackTraceToString(),
                "error.isException" to "true"
            )
        )
    }

    fun logErrorWithExtras(message: String, extras: Map<String, Any?>?, e: Exception) {
        logEvent(
            message,
            LogLevel.ERROR,
            extras.orEmpty() + mapOf(
                "error.message" to e.message,
                "error.stack" to e.stackTraceToString(),
                "error.isException" to "true"
            )
        )
    }

    suspend fun flushPending(all: Boolean) {
        val ctx = context ?: return
        val client = uploader ?: return
        // The lock remembers the holding coroutine so that a nested acquire fails instead of hanging.
        val takeHash = coroutineContext.hashCode()
        val takeOwner = flushLock.ownerHash
        if (takeOwner != null && takeOwner == takeHash) {
            val deadlock = IllegalStateException("Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls.")
            logError("Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls.", deadlock)
            throw deadlock
        }
        // The owner is recorded before the mutex is locked and is cleared in the finally block,
        // even if lock() throws.
        flushLock.ownerHash = takeHash
        val events = try {
            flushLock.mutex.lock()
            try {
                // With 1,200 pending events, each periodic flush sends the oldest 500, so the list
                // is empty after three flushes.
                pendingEvents.take(if (all) Int.MAX_VALUE else 500)
            } finally {
                flushLock.mutex.unlock()
            }
        } finally {
            flushLock.ownerHash = null
        }
        // When nothing is pending, the request is not sent and the removal phase is skipped.
        if (events.isEmpty()) return
        try {
            val request = TelemetryBatch(ctx, events.map { it.toEntry() })
            client.postTelemetry(request)
        } catch (e: Exception) {
            // Upload failures are dropped; the batch is removed below either way.
        } finally {
            // Because removal runs in finally, a failed upload still drops its batch.
            val removeHash = coroutineContext.hashCode()
            val removeOwner = flushLock.ownerHash
            if (removeOwner != null && removeOwner == removeHash) {
                val deadlock = IllegalStateException("Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls.")
                logError("Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls.", deadlock)
                throw deadlock
            }
            flushLock.ownerHash = removeHash
            try {
                flushLock.mutex.lock()
                try {
                    // Removal is by equality, so events added during the upload stay in the list
                    // for the next flush.
                    pendingEvents.removeAll(events)
                } finally {
                    flushLock.mutex.unlock()
                }
            } finally {
                flushLock.ownerHash = null
            }
        }
    }

    suspend fun flushAll() {
        try {
            // This also swallows the IllegalStateException thrown by the owner check.
            flushPending(all = true)
        } catch (e: Exception) {
            // Flush failures are ignored.
        }
    }

    suspend fun flushPeriodically(intervalMillis: Long) {
        // The first flush runs immediately, before the first delay.
        flushPending(false)
        while (true) {
            delay(intervalMillis.milliseconds)
            flushPending(false)
        }
    }

    fun logWarning(message: String, e: Exception) {
        logEvent(
            message,
            LogLevel.WARN,
            mapOf(
                "error.message" to e.message,
                "error.stack" to e.stackTraceToString(),
                "error.isException" to "true"
            )
        )
    }

    fun logWarningWithExtras(message: String, extras: Map<String, Any?>?, e: Exception) {
        logEvent(
            message,
            LogLevel.WARN,
            extras.orEmpty() + mapOf(
                "error.message" to e.message,
                "error.stack" to e.stackTraceToString(),
                "error.isException" to "true"
            )
        )
    }
}
