/*
 * Turns push parameters into Android notifications. showNotification adds push markers to the data
 * map and loads a cropped avatar when there is an image URL. Only when
 * ActiveGroupCheck.isNotActiveGroup accepts the map does it post a high-importance notification,
 * plus a group summary when groupId is non-empty. NotificationUiHelper.reportNotificationStatus
 * then runs whether or not anything was posted. doWork is the UseCase entry point and forwards to
 * showNotification.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat

import app.salo.R
import app.salo.YopeApplication
import coil3.transform.CircleCropTransformation
import coil3.transform.RoundedCornersTransformation

class PushNotifier(val application: YopeApplication): UseCase<Any?, Any?>() {
    suspend fun showNotification(params: NotificationParams) {
        val title = params.title
        val description = params.body
        val avatarUrl = params.imageUrl
        val threadId = params.groupId
        // Map plus lets the right side win, so these two entries replace any "is_push" or "type"
        // keys already in params.data; the merged map feeds the check, both launch intents and the
        // status report.
        val deepLinkParams = params.data + mapOf("is_push" to "true", "type" to "server")

        // Nothing is loaded when imageUrl is null, and the notification then has no large icon;
        // the circle crop is listed before the rounded corners.
        val avatarBitmap = avatarUrl?.let {
            application
                .loadBitmap(
                    url = it,
                    transformations = listOf(
                        CircleCropTransformation(),
                        RoundedCornersTransformation(40f, 40f, 40f, 40f)
                    )
                )
        }

        val context = application
        if (ActiveGroupCheck.isNotActiveGroup(deepLinkParams)) {
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                WindowUtils.createLaunchIntent(deepLinkParams, context),
                PendingIntent.FLAG_IMMUTABLE
            )
            // Re-creating a channel whose id already exists leaves the user's settings for it in
            // place, so this can run on every push.
            val channel = NotificationChannel(
                context.getString(R.string.important_notification_channel_id),
                context.getString(R.string.important_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)

            val channelId = channel.id

            // The notification is posted with the hash of [title, body, bitmap] as its id, so a
            // later push whose list hashes the same replaces it instead of adding one.
            val notification = NotificationCompat.Builder(context, channelId)
                .run {
                    setSmallIcon(R.drawable.ic_notification)
                    setContentTitle(title)
                    setContentText(description)
                    if (avatarBitmap != null) {
                        setLargeIcon(avatarBitmap)
                    }
                    setAutoCancel(true)
                    setGroup(threadId)
                    setSilent(false)
                    setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    setContentIntent(pendingIntent)
                    build()
                }

            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(listOf(title, description, avatarBitmap).hashCode(), notification)

            // A summary is posted only when groupId is non-empty; its id is groupId.hashCode(), so
            // later pushes in the same group update one summary, and a missing "thread-name" entry
            // leaves its summary text empty.
            if (!threadId.isNullOrEmpty()) {
                val summaryPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    WindowUtils.createLaunchIntent(deepLinkParams + ("is_summary" to "true"), context),
                    PendingIntent.FLAG_IMMUTABLE
                )
                val threadName = deepLinkParams["thread-name"] ?: ""

                val summaryNotification = NotificationCompat.Builder(context, channelId)
                    .run {
                        val style = NotificationCompat.InboxStyle()
                        style.setSummaryText(threadName)
                        setStyle(style)
                        setSmallIcon(R.drawable.ic_notification)
                        setGroup(threadId)
                        setGroupSummary(true)
                        setAutoCancel(true)
                        setContentIntent(summaryPendingIntent)
                        build()
                    }

                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .notify(threadId.hashCode(), summaryNotification)
            }
        }
        NotificationUiHelper.reportNotificationStatus(deepLinkParams, context)
    }

    override suspend fun doWork(param: Any?): Any? {
        // The cast throws ClassCastException for anything but a NotificationParams, null included;
        // the returned value is showNotification's Unit.
        return this.showNotification(param as NotificationParams)
    }
}
