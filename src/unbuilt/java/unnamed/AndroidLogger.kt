/*
 * Forwards log calls to AppLog, using the exception form when a throwable is present.
 */
package unnamed

class AndroidLogger : LogWriter {
    override val level: LogWriter.Level = LogWriter.Level.Error

    override fun log(tag: String, level: LogWriter.Level, message: String?, throwable: Throwable?) {
        // Null or empty messages are dropped, even when a throwable is given.
        if (!message.isNullOrEmpty()) {
            when (throwable) {
                null -> AppLog.logMessage(message)
                else -> AppLog.logException(message, throwable)
            }
        }
    }
}
