/*
 * Reports analytics events to Firebase Analytics. It looks up the event's name, builds its
 * parameters through EventParams, converts them into an Android Bundle and logs them under the
 * adjusted name. Events without a name are dropped.
 */
package unnamed

import android.os.Bundle

internal class FirebaseAnalyticsReporter(
    private val firebaseAnalytics: AnalyticsLogger,
    private val analyticsData: AppAnalyticsData
) : Analytics.Reporter {

    override suspend fun report(event: AnalyticsEvent) {
        // A null name from eventName ends reporting here, so nothing is logged and eventParams is
        // never queried.
        analyticsData
            .eventName(event)
            ?.let { eventName ->
                val params = analyticsData.eventParams(event)
                // Spaces become underscores; for example, "screen view" becomes "screen_view".
                val name = eventName.replace(" ", "_")
                val builder: EventParams.() -> Unit = {
                    params.forEach { (key, value) -> values[key] = value }
                }
                // If values is null, the bundle is null too, and the event is logged without
                // parameters.
                val parameters: Map<String, Any>? = EventParams()
                    .apply(builder)
                    .values
                // Only String, Int, Long, Double and Boolean values are passed on; others are skipped.
                val bundle = parameters?.let { values ->
                    Bundle()
                        .also { bundle ->
                            values.forEach { (key, value) ->
                                when (value::class) {
                                    String::class -> bundle.putString(key, value as String)
                                    Int::class -> bundle.putInt(key, value as Int)
                                    Long::class -> bundle.putLong(key, value as Long)
                                    Double::class -> bundle.putDouble(key, value as Double)
                                    Boolean::class -> bundle.putBoolean(key, value as Boolean)
                                }
                            }
                        }
                }
                // Hands the underscored name and the bundle to the logger's measurement object.
                firebaseAnalytics.analytics.measurement.zza(
                    name,
                    bundle
                )
            }
    }

}
