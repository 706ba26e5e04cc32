package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.net.Uri
import android.widget.RemoteViews
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * The app's notification builder: the fields of androidx's NotificationCompat.Builder, set
 * directly by callers, handed to a NotificationCompat.Builder by [build]. [notification] carries
 * the small icon and the flags that [setFlag] sets, as NotificationCompat's own mNotification does.
 */
class NotificationBuilder(
    @JvmField val context: Context,
    @JvmField val channelId: String,
) {
    @JvmField val notification = Notification()
    @JvmField var priority = NotificationCompat.PRIORITY_DEFAULT
    @JvmField var category: String? = null
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    /** Marks the notification ongoing, as Notification.FLAG_ONGOING_EVENT in [setFlag] does. */
    @JvmField var ongoing = false
    @JvmField var contentView: RemoteViews? = null
    @JvmField var bigContentView: RemoteViews? = null
    @JvmField var groupKey: String? = null
    @JvmField var contentIntent: PendingIntent? = null
    @JvmField var silent = false
    private var style: NotificationCompat.Style? = null
    private var sound: Uri? = null

    fun setStyle(style: NotificationCompat.Style?) {
        this.style = style
    }

    fun setSound(sound: Uri?) {
        this.sound = sound
    }

    /** Sets or clears [mask] in the notification's flags. */
    fun setFlag(mask: Int, value: Boolean) {
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun build(): Notification {
        val flags = notification.flags
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setPriority(priority)
            .setCategory(category)
            .setOngoing(ongoing || flags and Notification.FLAG_ONGOING_EVENT != 0)
            .setOnlyAlertOnce(flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
            .setAutoCancel(flags and Notification.FLAG_AUTO_CANCEL != 0)
            .setStyle(style)
            .setCustomContentView(contentView)
            .setCustomBigContentView(bigContentView)
            .setGroup(groupKey)
            .setSound(sound)
            .setContentIntent(contentIntent)
            .setSilent(silent)
            .build()
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** Cuts [text] to 5120 characters, as NotificationCompat.Builder does with titles and texts. */
        @JvmStatic
        fun limitCharSequenceLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text

        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? = limitCharSequenceLength(text)
    }
}
