/*
 * Supplies a new log tree on each invocation, backed by the FirebaseCrashlytics singleton wrapped
 * in a CrashlyticsHandle.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLoggerFactory(private val connectionSource: ConnectionSource) : () -> LogTree {

    override fun invoke(): LogTree {
        return CrashlyticsLogTree(
            crashlytics = CrashlyticsHandle(
                crashlytics = FirebaseCrashlytics.getInstance()
            )
        )
    }
}
