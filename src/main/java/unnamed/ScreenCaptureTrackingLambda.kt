/*
 * Collects capture events from the flow and, for each one, logs it and sends it to analytics with
 * the current screen name; run suspends until the flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class ScreenCaptureTrackingLambda(
    private val flow: Flow<Pair<ScreenType.CaptureKind, String?>>,
) {
    suspend fun run() {
        flow.collect { (captureKind, sourceScreen) ->
            val screenTagName = screenTagState.value.screenName()
            val logMessage = "Screen capture detected $screenTagName $captureKind $sourceScreen"
            Logger2.log(logMessage)
            // A null source screen is reported to analytics as an empty string.
            Analytics.track(AnalyticsEvent.ScreenRecord(captureKind, screenTagName, sourceScreen.orEmpty()))
        }
    }
}
