/*
 * Sends analytics events to the amplitude client. Each event is first turned into a name and a
 * JSON parameter object through the app analytics data, and both are logged. The name and the
 * event type then decide whether user properties are set, a sign-in is handled, or a plain event
 * is logged.
 */
package unnamed

import org.json.JSONObject

internal class AmplitudeAnalyticsReporter(
    private val amplitudeClient: AmplitudeClient,
    private val observeAccount: ObserveAccount,
    private val analyticsData: AppAnalyticsData,
) : Analytics.Reporter {

    override suspend fun report(event: AnalyticsEvent2) {
        val eventName = analyticsData.eventName(event)
        val eventParams = JSONObject(analyticsData.eventParams(event))

        Logger2.i("Tracker log event: ${event::class.java.simpleName} - data: $eventName $eventParams")

        when {
            // A null or empty name with parameters only sets user properties. With no parameters
            // either, the next branch drops the event.
            eventName.isNullOrEmpty() && eventParams.length() != 0 -> {
                Logger2.i("Set user properties: $eventParams")
                amplitudeClient.setUserProperties(eventParams)
                return
            }
            eventName.isNullOrEmpty() -> return
            // For a sign-in, the user id comes from the event itself and the lowercase provider is
            // stored as sign_up. The client is then flushed at once.
            event is AuthEvent.SignedIn -> {
                amplitudeClient.setUserId(event.userId)
                amplitudeClient.logEvent(eventName, eventParams)
                amplitudeClient.setUserProperties(JSONObject().put("sign_up", event.authProvider.name.lowercase()))
                amplitudeClient.flush()
                return
            }
        }

        observeAccount.flow.awaitValue()?.id?.let {
            amplitudeClient.setUserId(it)
        }

        amplitudeClient.logEvent(eventName, eventParams)
    }
}
