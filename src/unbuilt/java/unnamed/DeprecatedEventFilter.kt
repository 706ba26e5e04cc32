/*
 * Drops app events whose names the fetched app settings mark as deprecated. loadDeprecatedEvents
 * parses the settings' restrictive data JSON into a set of event names to drop and a list of
 * events with their deprecated parameter names. filterDeprecatedEvents removes matching events in
 * place, but only while enabled is true. Both calls return early when isObjectCrashing reports
 * this object and pass other throwables to handleThrowable.
 */
package unnamed

import org.json.JSONObject

object DeprecatedEventFilter {

    @JvmField
    var enabled = false
    @JvmField
    val deprecatedEvents = ArrayList<DeprecatedEvent>()
    @JvmField
    val deprecatedEventNames = HashSet<String>()

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }

        try {
            if (!enabled) {
                return
            }

            // The iterator's remove lets the list shrink during the walk, where removing from
            // events directly would throw ConcurrentModificationException.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val app = iterator.next()
                if (deprecatedEventNames.contains(app.eventName)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            handleThrowable(t, DeprecatedEventFilter::class.java)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (isObjectCrashing(this)) {
            return
        }

        try {
            val settings = FetchedAppSettingsManager.queryAppSettings(
                ApplicationIdProvider.getApplicationId(),
                false,
            ) ?: return
            val restrictedEvents = settings.restrictiveDataSettings
            // A null or empty settings string leaves previously loaded events and names untouched.
            if (restrictedEvents != null && restrictedEvents.isNotEmpty()) {
                val eventsJSON = JSONObject(restrictedEvents)
                deprecatedEvents.clear()

                for (key in eventsJSON.keys()) {
                    val restrictedEventJSON = eventsJSON.getJSONObject(key)
                    if (restrictedEventJSON != null) {
                        // For {"e1":{"is_deprecated_event":true},"e2":{"deprecated_param":["p"]}},
                        // e1 joins the name set and e2 is recorded with params [p]. An entry with
                        // neither key is recorded with an empty list.
                        if (restrictedEventJSON.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(key)
                        } else {
                            val deprecatedJSON = restrictedEventJSON.optJSONArray("deprecated_param")
                            val deprecatedParams = ArrayList<String>()
                            val deprecatedEvent = DeprecatedEvent(key, deprecatedParams)
                            if (deprecatedJSON != null) {
                                val deprecatedArgs = toList(deprecatedJSON)
                                deprecatedEvent.deprecateParams = deprecatedArgs
                            }
                            deprecatedEvents.add(deprecatedEvent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            handleThrowable(t, this)
        }
    }

    class DeprecatedEvent(
        val eventName: String,
        var deprecateParams: List<String>,
    )
}
