package unnamed

import android.content.Context
import android.graphics.Bitmap

/**
 * One friend's streak in StreakIsFinishing.displayData: the [avatar] shown for it and the
 * [streak] (its count, and whether it is personal; null counts as a group streak).
 */
data class MessageStreakFriendInfo(
    val avatar: Avatar,
    val streak: Streak,
) {
    /** The avatar image at [url]. */
    data class Avatar(val url: String) {
        /** The image, or null when it doesn't load in time. */
        suspend fun loadBitmap(context: Context): Bitmap? = context.loadBitmap(url)
    }

    data class Streak(
        val count: Int,
        val isPersonal: Boolean?,
    )
}
