package unnamed

import android.content.Context
import app.salo.R

/** The memory live activity's description line: who it is from, and in which friend's group. */
object LiveActivityTexts {
    fun description(context: Context, senderName: String?, friendName: String?): String =
        if (friendName == null) {
            context.getString(R.string.live_activity_notification_description, senderName ?: "")
        } else {
            context.getString(R.string.live_activity_split_title_friend, senderName ?: "", friendName)
        }
}
