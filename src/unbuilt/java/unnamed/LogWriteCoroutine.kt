/*
 * Formats one log line, appending a stack trace when a throwable is given, and writes it to the
 * shared writer between calls on FileLogger.logEvents.
 */
package unnamed

import java.io.PrintWriter

internal suspend fun writeLog(
    throwable: Throwable?,
    timestampValue: String,
    levelValue: LogLevel2,
    tagValue: String,
    messageValue: String,
) {
    val stackTrace = throwable?.let {
        StackTraceFormatter.format(it)
    }
    val exceptionPart = if (stackTrace != null) "\n$stackTrace" else ""
    val lock = FileLogger.logEvents
    // a() runs before the try and c(null) runs in finally, so c(null) runs even if the append or
    // the flush throws.
    lock.a()
    try {
        // A null writer skips the write without error. The writer is fetched again for the flush.
        val writer = FileLogger.logConfig.getValue() as PrintWriter?
        writer?.append("$timestampValue ${StringHelpers.prefix(1, levelValue.name)} $tagValue: $messageValue$exceptionPart\n\n")
        (FileLogger.logConfig.getValue() as PrintWriter?)?.flush()
    } finally {
        lock.c(null)
    }
}
