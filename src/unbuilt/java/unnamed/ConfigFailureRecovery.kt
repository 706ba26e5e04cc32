/*
 * Logs a failed config read as a warning, then emits z0m.g so the flow continues instead of
 * failing.
 */
package unnamed

import android.util.Log

class ConfigFailureRecovery(private val variant: Byte) {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<hxf>, exception: Throwable) {
        Log.w(
            "FirebaseSessions", "Failed to read config values: $exception"
        )
        collector.emit(z0m.g)
    }
}
