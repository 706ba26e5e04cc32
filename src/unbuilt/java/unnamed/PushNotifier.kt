package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager

import androidx.core.graphics.drawable.IconCompat

import app.salo.R
import app.salo.YopeApplication

class PushNotifier(val application: YopeApplication): FetcherBase() {
    suspend fun showNotification(params: NotificationParams) {
        val title = params.title
        val description = params.description
        val avatarUrl = params.avatarUrl
        val threadId = params.threadId
        // Entries on the right win, so is_push and type replace the same keys in params.data.
        val deepLinkParams = params.data + mapOf("is_push" to "true", "type" to "server")

        val avatarBitmap = avatarUrl?.let {
            application
                .loadBitmap(
                    url = it,
                    transformations = listOf(
                        nv2(),
                        l7f(40f, 40f, 40f, 40f)
                    )
                )
        }

        val context = application
        // Nothing is shown for the active group, but the status is still reported below.
        if (deepLinkParams.isNotActiveGroup()) {
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                createLaunchIntent(deepLinkParams, context),
                PendingIntent.FLAG_IMMUTABLE
            )
            // Creating an existing channel again is allowed; Android keeps the user's importance
            // setting.
            val channel = NotificationChannel(
                context.getString(R.string.important_notification_channel_id),
                context.getString(R.string.important_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)

            val channelId = channel.id

            val notification = NotificationBuilder(context, channelId)
                .run {
                    this.notification.icon = R.drawable.ic_notification
                    contentTitle = NotificationBuilder.limitLength(title)
                    contentText = NotificationBuilder.limitLength(description)
                    if (avatarBitmap != null) {
                        largeIcon = IconCompat.createWithBitmap(avatarBitmap)
                    }
                    setFlag(Notification.FLAG_AUTO_CANCEL, true)
                    groupKey = threadId
                    silent = false
                    setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    contentIntent = pendingIntent
                    build()
                }

            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(listOf(title, description, avatarBitmap).hashCode(), notification)

            // The summary is posted only for a non-empty threadId, grouping pushes under it.
            if (!threadId.isNullOrEmpty()) {
                val summaryPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    createLaunchIntent(deepLinkParams + ("is_summary" to "true"), context),
                    PendingIntent.FLAG_IMMUTABLE
                )
                // A missing thread name leaves the summary text empty.
                val threadName = deepLinkParams["thread-name"] ?: ""

                val summaryNotification = NotificationBuilder(context, channelId)
                    .run {
                        val style = NotificationStyle(1.toByte())
                        style.summaryText = NotificationBuilder.limitLength(threadName)
                        style.summaryTextSet = true
                        setStyle(style)
                        this.notification.icon = R.drawable.ic_notification
                        groupKey = threadId
                        groupSummary = true
                        setFlag(Notification.FLAG_AUTO_CANCEL, true)
                        contentIntent = summaryPendingIntent
                        build()
                    }

                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .notify(threadId.hashCode(), summaryNotification)
            }
        }
        // Runs whether or not a notification was posted.
        reportNotificationStatus(deepLinkParams, context)
    }

    override suspend fun execute(param: Any?): Any? {
        // Any param that is not NotificationParams fails the cast.
        return this.showNotification(param as NotificationParams)
    }
}
