package app.salo.platform.widget.group

import android.graphics.Bitmap
import unnamed.WidgetLoad.Empty as EmptyState
import unnamed.GroupMedia
import unnamed.GroupMediaId
import unnamed.LightProfile
import unnamed.WidgetLoad as LoadState
import unnamed.Segmenter
import unnamed.UserInfo

data class HomeScreenWidgetState(
    val group: LoadState,
    val createdAtMs: Long = 0,
    val accountAvatar: Avatar? = null,
    val avatar: Avatar? = null,
    val companion: UserInfo? = null,
    /** The latest author other than the account (the provider's profile). */
    val profile: LightProfile? = null,
    val companionAvatar: Avatar? = null,
    val backgroundImage: Bitmap? = null,
    val media: List<GroupMedia> = emptyList(),
    val segmented: Map<GroupMediaId, LoadState> = emptyMap(),
    val unseenMedia: List<GroupMedia> = emptyList(),
    val unseenPics: List<Bitmap> = emptyList(),
    val unseenCaption: GroupMedia.Caption? = null,
    val streak: StreakCount = StreakCount.Group(0),
    val unreadCount: Int = 0,
    val segmenter: Segmenter? = null,
    val dailyState: DailyState = DailyState.None,
) {
    data class Avatar(
        val avatar: Bitmap,
        val isSegmented: Boolean,
    )

    sealed class DailyState {
        data class Active(val startMs: Long) : DailyState()
        data object None : DailyState()
    }

    /**
     * Both subtypes pass their count up as streak, so readers get the number without checking
     * which kind it is.
     */
    sealed class StreakCount(val streak: Int) {
        data class Group(val count: Int) : StreakCount(count)
        data class Personal(val count: Int) : StreakCount(count)
    }

    companion object {
        /**
         * Starting state: group is EmptyState and every other field keeps its default, so lists
         * are empty and the streak is a group streak of zero.
         */
        val INITIAL = HomeScreenWidgetState(EmptyState)
    }
}
