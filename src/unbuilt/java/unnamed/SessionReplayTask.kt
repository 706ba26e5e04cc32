/*
 * Runs one of three deferred session-replay tasks chosen by a type code. Code 0 and the default
 * branch build log text from the instance and the captured timestamp. Code 1 takes the plugin's
 * lock and sends a TimestampEvent only if the captured timestamp still equals plugin.i and the
 * plugin and recorder checks pass.
 */
package unnamed

import com.amplitude.android.plugins.SessionReplayPlugin
import com.amplitude.android.sessionreplay.SessionReplayInternal

// Dispatches on [type] to one of several small session replay tasks.
class SessionReplayTask(
    private val instance: Any,
    private val timestamp: Long,
    private val type: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type.toInt()) {
            0 -> {
                val error = VerificationResult.exceptionOrNull((instance as VerificationResult).value)
                // If there is no exception, the text reads "snapshot null @ …".
                val message = if (error != null) error.message else null
                "snapshot $message @ $timestamp ms"
            }

            1 -> {
                val plugin = instance as SessionReplayPlugin
                // The time is read before the lock is taken, so the event carries the moment the
                // task ran.
                val now = System.currentTimeMillis()
                synchronized(plugin.g) {
                    if (timestamp == plugin.i && plugin.l() && plugin.M) {
                        val internal: SessionReplayInternal? = plugin.K
                        if (internal != null && internal.shouldRecord()) {
                            val event = TimestampEvent(now)
                            if (plugin.l()) {
                                plugin.amplitude.r.c(event)
                            }
                        }
                    }
                }
                Unit
            }

            else -> {
                val batch = instance as SnapshotBatch
                "===== ${batch.name} - 0ms - ${timestamp}ms - 0ms - ${batch.snapshotCount} snapshots"
            }
        }
    }
}
