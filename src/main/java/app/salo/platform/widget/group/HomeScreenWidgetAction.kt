package app.salo.platform.widget.group

import android.graphics.Bitmap
import unnamed.GroupMedia
import unnamed.GroupMediaId
import unnamed.WidgetLoad as LoadState
import unnamed.LightProfile as Profile

/**
 * The steps HomeScreenWidgetDataProvider folds into its HomeScreenWidgetState, one per change.
 */
sealed interface HomeScreenWidgetAction {
    data object LoadInitialData : HomeScreenWidgetAction

    data class OnGroupUpdate(val state: LoadState) : HomeScreenWidgetAction

    data class OnStateUpdate(
        val profile: Profile?,
        val accountAvatar: HomeScreenWidgetState.Avatar?,
        val media: List<GroupMedia>,
        val avatar: HomeScreenWidgetState.Avatar?,
        val backgroundImage: Bitmap?,
        val streak: HomeScreenWidgetState.StreakCount,
        val unreadCount: Int,
        val unseenCaption: GroupMedia.Caption?,
    ) : HomeScreenWidgetAction

    data class LoadUnseenPics(val media: List<GroupMedia>, val author: Profile?) : HomeScreenWidgetAction

    data class UpdateUnseenPics(
        val media: List<GroupMedia>,
        val pics: List<Bitmap>,
        val caption: GroupMedia.Caption?,
    ) : HomeScreenWidgetAction

    data class UpdateCompanionAvatar(val bitmap: HomeScreenWidgetState.Avatar?) : HomeScreenWidgetAction

    data class Segment(val media: GroupMedia) : HomeScreenWidgetAction

    data class HandleSegmented(val mediaId: GroupMediaId, val image: LoadState) : HomeScreenWidgetAction

    data class ShowDaily(val startMs: Long) : HomeScreenWidgetAction

    data object HideDaily : HomeScreenWidgetAction
}
