/*
 * Forwards only warning and error log calls to the wrapper's firebase object, prefixing the
 * lowercased level name, so a WARN of "x" is logged as "warn: x", and records any attached
 * throwable.
 */
package unnamed

import java.util.concurrent.CancellationException

class CrashlyticsLogTree(
    private val crashlytics: CrashlyticsWrapper
) : Logger2.Tree {
    override fun log(
        priority: Logger2.LogLevel,
        message: String,
        throwable: Throwable?
    ) {
        if (priority == Logger2.LogLevel.WARN || priority == Logger2.LogLevel.ERROR) {
            if (throwable is CancellationException) {
                return
            }
            // A null throwable or null message becomes an empty string, so these text checks never
            // skip a call that has no throwable.
            if ((throwable?.message ?: "").contains("WindowSurface is null")) {
                return
            }
            if ((throwable?.message ?: "").contains("Unknown link")) {
                return
            }
            val logMessage = priority.name.lowercase() + ": " + message
            crashlytics.firebase.apply {
                log(logMessage)
                throwable?.let {
                    recordException(it)
                }
            }
        }
    }
}
