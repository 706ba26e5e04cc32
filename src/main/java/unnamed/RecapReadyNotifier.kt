package unnamed

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import app.salo.R
import app.salo.YopeApplication

/**
 * Shows the featured-recap notification, on the notification channel set up by [channelSetup]:
 * a tap opens the featured recap (DeeplinkUtils' featured_recap link with the recap's id).
 */
class RecapReadyNotifier(
    @JvmField val application: YopeApplication,
    @JvmField val channelSetup: LiveActivityChannelResolver,
) : CollapseWhitespace() {
    override suspend fun invoke(input: Any): DisplayData {
        val request = input as RecapRequest
        val context = application
        // guess: no file names the featured recap's own texts, so these are the recap-ready ones.
        val title = context.getString(R.string.recap_notification_large_description)
        val text = context.getString(R.string.recap_notification_action)
        val params = DeeplinkUtils.deeplinkParams("https://featured_recap?id=${request.item.id}") + mapOf(
            "title" to title,
            "body" to text,
            "tag" to "live_activityfeatured_recap_ready",
            "is_push" to "true",
            "type" to "local",
        )
        val intent = PendingIntent.getActivity(
            context,
            0,
            WindowUtils.createLaunchIntent(params, context),
            PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(context, channelSetup.getChannelId(request))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(intent)
            .build()
        NotificationUiHelper.reportNotificationStatus(params, context)
        return DisplayData(notification, params)
    }
}
