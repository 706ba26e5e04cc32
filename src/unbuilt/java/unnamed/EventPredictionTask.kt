/*
 * Classifies a clicked view into an app event. It builds dense features from the view data and a
 * text feature from the button text and the owner's screen name, then asks the event model for a
 * prediction. The result is recorded against the path ID, and any prediction other than "other" is
 * passed on to the owner.
 */
package unnamed

import java.util.Locale
import org.json.JSONObject

/**
 * Predicts the app event for a clicked view from its view data and button text and records the result
 * for the view's path.
 */
class EventPredictionTask(
    @JvmField val viewData: JSONObject,
    @JvmField val buttonText: String,
    @JvmField val owner: EventPredictionOwner,
    @JvmField val pathID: String
) : Runnable {

    override fun run() {
        // The task does nothing while CrashShield reports the owner class as crashing, and
        // non-Exception throwables caught below are reported back to it.
        if (!CrashShield.isObjectCrashing(EventPredictionOwner::class.java)) {
            try {
                // A null application ID throws here, and the Exception catch swallows it, so the
                // task ends without recording anything.
                val applicationId: String = RequestHandlers.getApplicationId(SdkConfig.getApplicationContext()) ?: throw NullPointerException("null cannot be cast to non-null type java.lang.String")
                val lowerCase: String = applicationId.lowercase(Locale.getDefault())
                val dense: FloatArray? = ViewFeatures.getDenseFeatures(lowerCase, viewData)
                val textFeature: String = ViewFeatures.getTextFeature(buttonText, owner.screenName, lowerCase)
                if (dense != null) {
                    val strArray: Array<String>? = EventModel.predict(EventModel.Task.MTML_APP_EVENT_PREDICTION, arrayOf(dense), arrayOf(textFeature))
                    if (strArray != null) {
                        // Only the first entry of the model's output is used as the event type.
                        val eventType: String = strArray[0]
                        PredictionHistory.record(pathID, eventType)
                        // Recording happens before this check, so "other" is still stored in the
                        // history but never handled.
                        if (eventType != "other") {
                            EventPredictionOwner.handlePrediction(eventType, buttonText, dense)
                        }
                    }
                }
            } catch (ignored: Exception) {
            } catch (throwable: Throwable) {
                CrashShield.handleThrowable(throwable, EventPredictionOwner::class.java)
            }
        }
    }
}
