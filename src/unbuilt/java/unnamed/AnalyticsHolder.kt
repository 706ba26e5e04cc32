/*
 * Keeps one process-wide volatile FirebaseAnalytics reference, null until assigned, plus a lock
 * object.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHolder {
    @JvmField
    @Volatile
    var analytics: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()
}
