package unnamed

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

import app.salo.R
import app.salo.YopeApplication

import kotlinx.coroutines.withContext

/**
 * Moved from AddWidgetNotifier kind 0: builds the add-widget live-activity notification
 * (DisplayLiveActivity's add_widget kind) for the user in [AddWidget].
 */
class AddWidgetNotification(
    private val first: YopeApplication,
    private val second: NotificationNotifier,
    private val third: LiveActivityChannelResolver
) : CollapseWhitespace() {

    override suspend fun invoke(input: Any): DisplayData = buildNotification(input as AddWidget)

    suspend fun buildNotification(data: AddWidget): DisplayData {
        val app: Context = first

        // Loading runs on the background dispatcher and returns a Triplet of profile, bitmap and
        // pixel-avatar flag.
        val result = withContext(AppDispatchers.background) {
            second.load(data.userId)
        } as Triple<*, *, *>
        val userInfo = result.first as UserInfo
        val avatar = result.second as Bitmap?
        val isPixelAvatar = result.third as Boolean

        // A null avatar throws IllegalArgumentException before anything is built or logged.
        require(avatar != null)

        val title = app.getString(R.string.add_widget_notification_title, userInfo.displayName)
        val body = app.getString(R.string.add_widget_notification_body)
        val extras = mapOf(
            "title" to title,
            "body" to body,
            "tag" to "live_activityadd_widget"
        )

        val params = HashMap<String, String>()
        params["id"] = userInfo.id
        val deeplinkUrl = StringBuilder("https://add-widget")
        if (params.isNotEmpty()) {
            deeplinkUrl.append("?")
            deeplinkUrl.append(params.entries.joinToString("&") { "${it.key}=${it.value}" })
        }

        // On duplicate keys the later map wins, so extras and the push markers replace link fields
        // with the same name.
        val fields = DeeplinkUtils.deeplinkParams(deeplinkUrl.toString()) + extras +
            mapOf("is_push" to "true", "type" to "local")

        // Request code 0 and FLAG_IMMUTABLE; the target intent is built from the merged fields.
        val pendingIntent = PendingIntent.getActivity(
            app,
            0,
            WindowUtils.createLaunchIntent(fields, app),
            PendingIntent.FLAG_IMMUTABLE
        )

        // The channel is chosen from the request data.
        val channelId = third.getChannelId(data)

        val builder = NotificationCompat.Builder(app, channelId)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())

        builder.setCustomContentView(
            RemoteViews(
                app.packageName,
                R.layout.local_notification_small_add_widget
            ).apply {
                setTextViewText(
                    R.id.notification_add_widget_title,
                    app.getString(R.string.add_widget_notification_title, userInfo.displayName)
                )
                // Only one avatar view stays visible: pixel avatars use the segmented view, others
                // the plain view.
                if (isPixelAvatar) {
                    setImageViewBitmap(
                        R.id.notification_add_widget_avatar_segmented,
                        avatar
                    )
                    setViewVisibility(R.id.notification_add_widget_avatar, View.GONE)
                } else {
                    setImageViewBitmap(R.id.notification_add_widget_avatar, avatar)
                    setViewVisibility(
                        R.id.notification_add_widget_avatar_segmented,
                        View.GONE
                    )
                }
            }
        )

        // Mirrors the small layout; keep title and avatar handling the same in both.
        builder.setCustomBigContentView(
            RemoteViews(
                app.packageName,
                R.layout.local_notification_large_add_widget
            ).apply {
                setTextViewText(
                    R.id.notification_add_widget_title,
                    app.getString(R.string.add_widget_notification_title, userInfo.displayName)
                )
                if (isPixelAvatar) {
                    setImageViewBitmap(
                        R.id.notification_add_widget_avatar_segmented,
                        avatar
                    )
                    setViewVisibility(R.id.notification_add_widget_avatar, View.GONE)
                } else {
                    setImageViewBitmap(R.id.notification_add_widget_avatar, avatar)
                    setViewVisibility(
                        R.id.notification_add_widget_avatar_segmented,
                        View.GONE
                    )
                }
            }
        )

        builder.setAutoCancel(true)
        builder.setPriority(notificationPriority(data))
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        builder.setContentIntent(pendingIntent)

        val notification = builder.build()
        // Logged only after build succeeds; the returned entry carries the same fields.
        NotificationUiHelper.reportNotificationStatus(fields, app)
        return DisplayData(notification, fields)
    }
}
