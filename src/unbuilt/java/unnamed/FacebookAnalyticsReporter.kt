/*
 * Forwards only publish commands and memory reply publishes to the event logger. Events that have
 * no mapped name are dropped. Every parameter value is turned into a string inside a Bundle, and
 * the event is logged locally before it is sent.
 */
package unnamed

import android.content.Context
import android.os.Bundle

class FacebookAnalyticsReporter(
    context: Context,
    private val analyticsData: AppAnalyticsData
) : Reporter {
    private val logger = FacebookLogger(context, null, null)

    override suspend fun report(event: AnalyticsEvent2) {
        if (event !is Command.Publish && event !is MemoryEvent.MemoryReplyPublish)
            return
        val eventName = analyticsData.eventName(event) ?: return
        val eventParams = analyticsData.eventParams(event)
        val params = Bundle().apply {
            eventParams.forEach { (key, value) -> putString(key, value.toString()) }
        }
        Analytics2.log(Analytics2.Level.INFO, "Log event to Facebook: $eventName $params", null)
        logger.impl.logEvent(params, eventName)
    }

}
