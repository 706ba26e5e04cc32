/*
 * Sends tracking events to one of two analytics back ends, chosen by the constructor used. Each
 * constructor stores a kind byte and untyped target and tracker objects, and track switches on
 * kind and casts them back. For kind 0, ValueHelper turns the event into a name and parameter map,
 * which go out either as user properties or as a logged event. Any other kind passes them to
 * AppsFlyer.
 */
package unnamed

import app.salo.YopeApplication
import com.appsflyer.AppsFlyerLib

class EventTracker : AnalyticsTracker {

    // 0: Amplitude, 1: AppsFlyer
    val kind: Byte
    /**
     * Holds the AppsFlyerLib or the RoomConnector, which must match kind because track casts it
     * unchecked.
     */
    val tracker: Any
    /**
     * Holds the application or the Amplitude instance, which is also cast unchecked according to
     * kind.
     */
    val target: Any

    constructor(target: YopeApplication, tracker: AppsFlyerLib, valueHelper: ValueHelper) {
        this.kind = 1
        this.target = target
        this.tracker = tracker
    }

    constructor(target: com.amplitude.unified.a, tracker: RoomConnector, valueHelper: ValueHelper) {
        this.kind = 0
        this.target = target
        this.tracker = tracker
    }

    override suspend fun track(event: TrackingEvent) {
        when (kind.toInt()) {

            0 -> {
                val amplitude = target as com.amplitude.unified.a

                val eventName = ValueHelper.eventName(event)
                val params = ValueHelper.eventParams(event)

                Logger4.log(LogLevel2.INFO, "Tracker log event: ${event.javaClass.simpleName} - data: $eventName $params", null)

                when {
                    // A null or empty name with parameters sends only user properties. For
                    // example, a null name with {plan=pro} takes this branch, while no name and no
                    // parameters sends nothing.
                    eventName?.isEmpty() != false && params.isNotEmpty() -> {
                        Logger4.log(LogLevel2.INFO, "Set user properties: $params", null)

                        val properties = FormatHolder(28.toByte())
                        for (entry in params) properties.put(entry.value, entry.key)

                        com.amplitude.unified.a.k(amplitude, properties)
                    }

                    eventName != null && eventName.isNotEmpty() -> {
                        // A sign-in passes its user id, logs the event, records the provider
                        // lowercased (empty when absent) and always calls amplitude.c.
                        if (event is SignedIn) {
                            val properties = FormatHolder(28.toByte())
                            properties.put(event.authProvider?.name?.lowercase() ?: "", "sign_up")
                            amplitude.v(event.userId)

                            com.amplitude.unified.a.x(amplitude, eventName, params, 4)
                            com.amplitude.unified.a.k(amplitude, properties)

                            amplitude.c()
                        } else {
                            val source = (tracker as RoomConnector).scope
                            // A null session or user id skips the amplitude.v call.
                            val session = PagingUtils.awaitValue(source) as EventSession?
                            session?.userId?.let { amplitude.v(it) }

                            com.amplitude.unified.a.x(amplitude, eventName, params, 4)
                            // Other events call amplitude.c only when they are AppEvents flagged
                            // sendImmediately.
                            if (event is AppEvent && event.sendImmediately) {
                                amplitude.c()
                            }
                        }
                    }

                    else -> { }
                }
            }

            else -> {
                // A null event name skips logEvent, and a thrown exception is logged rather than
                // propagated.
                val result = runCatching {
                    ValueHelper.eventName(event)?.let {
                        (tracker as AppsFlyerLib).logEvent(
                            target as YopeApplication,
                            it,
                            (ValueHelper.eventParams(event).toMutableMap())
                        )
                    }
                }

                if (result.isFailure) {
                    Logger4.log(LogLevel2.ERROR, "Failed to track appsflyer event", result.exceptionOrNull())
                }
            }
        }
    }
}
