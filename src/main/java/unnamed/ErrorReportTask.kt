package unnamed

import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Reports one app log line to Crashlytics (moved from CoroutineTask5 kind 3, whose other kinds
 * reach classes the start doesn't use). scope holds the level, payload the throwable, arg the
 * message and dependency the ErrorReportingLogger.
 */
class ErrorReportTask(
    val scope: Any?,
    val payload: Any?,
    val arg: Any?,
    val dependency: Any?,
    completion: Continuation<*>?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ErrorReportTask(scope, payload, arg, dependency, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as ErrorReportTask).invokeSuspend(Unit)

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val `$result`: Any? = ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        return run {
            val reporter = (dependency as ErrorReportingLogger).logger
            val throwable = payload as Throwable?
            ResultChecks.throwOnFailure(`$result`)
            val priority = scope as LogLevel
            // Only WARN and ERROR entries are reported. Lower priorities and
            // CancellationException are dropped.
            if (priority != LogLevel.WARN && priority != LogLevel.ERROR) {
                Unit
            } else if (throwable is CancellationException) {
                Unit
            } else {
                val stackTrace = if (throwable != null) ThrowableLogs.asLog(throwable) else null
                val searchable = stackTrace ?: ""
                // The ignore list is matched case-insensitively against the stack trace text.
                // A match drops the whole entry, including the exception record.
                if ((ErrorReportingLogger.IGNORED_ERRORS as Iterable<*>).any { searchable.contains(it as String, true) }) {
                    return Unit
                }
                // The message is the non-empty arg, else the throwable's message, else its
                // stack trace. An empty arg is treated as no message.
                var message: String? = arg as String
                if (message!!.length <= 0) {
                    message = null
                }
                if (message == null) {
                    message = throwable?.message
                }
                val level = priority.name.lowercase(Locale.ROOT)
                if (message == null) {
                    message = if (throwable != null) ThrowableLogs.asLog(throwable) else null
                }
                // Priority WARN with message "timeout" gives "warn: timeout". Locale.ROOT
                // keeps the lowercase level independent of the device locale.
                val logText = "$level: $message"
                val controller = reporter.core.controller
                // The log entry carries the time since the controller started, not wall-clock
                // time.
                val elapsedMs = System.currentTimeMillis() - controller.startTimeMs
                (controller.workers.common as WorkerQueue).submit(LogWriteTask(controller, elapsedMs, logText))
                // The throwable is also sent as a separate exception record, in addition to
                // the log line.
                if (throwable != null) {
                    val exceptionController = reporter.core.controller
                    (exceptionController.workers.common as WorkerQueue).submitTask(ExceptionWriteTask(exceptionController, throwable))
                }
                Unit
            }
        }
    }
}
