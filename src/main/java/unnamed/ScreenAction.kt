/*
 * Defines the closed set of events that a screen for adding media to a group sends to its
 * presenter. Some are user gestures, such as picking photos, switching groups or editing a
 * caption. Others are results that come back, such as loaded media, group lists and lock status.
 * Because the class is sealed, a `when` over it can cover every case without an `else` branch. The
 * typealiases give many actions a second name that denotes the same type.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue as Caption
import unnamed.AddMediaToGroupState.GroupsState
import unnamed.AddMediaToGroupState.PhotoCategory
import unnamed.AddMediaToGroupState.PhotoImage

sealed class ScreenAction {
    data object LoadInitial : ScreenAction()
    data class TipStatusReceived(val shouldShow: Boolean) : ScreenAction()
    data object LoadLastMedia : ScreenAction()
    /**
     * The payload is nullable, so a load can be reported even when it yields no media data.
     */
    data class MediaLoaded(val data: MediaData?) : ScreenAction()
    data class LastMediaUpdate(val media: MediaItem?) : ScreenAction()
    data class SelectCategory(val category: PhotoCategory) : ScreenAction()
    data class SwitchSelection(val image: PhotoImage) : ScreenAction()
    data class GroupLockStatusReceived(val isLocked: Boolean) : ScreenAction()
    data object PickFromGallery : ScreenAction()
    data object TakeCameraPhoto : ScreenAction()
    data object Process : ScreenAction()
    data object ProcessFailed : ScreenAction()
    data class SelectCameraPhoto(val image: MediaItem) : ScreenAction()
    data class Processed(val group: Group) : ScreenAction()
    data object LoadGroups : ScreenAction()
    data class GroupsUpdate(val state: GroupsState) : ScreenAction()
    /**
     * The group is nullable, so this action can also carry no group at all.
     */
    data class SwitchGroupSelection(val group: Group?) : ScreenAction()
    data object CreateNewGroup : ScreenAction()
    data object GroupLockAddFriend : ScreenAction()
    data object PreviousPhoto : ScreenAction()
    data object NextPhoto : ScreenAction()
    /**
     * Takes a list, so several external images arrive in one action; by type the list may also be
     * empty.
     */
    data class SelectExternal(val images: List<UriHolder>) : ScreenAction()
    data object TipShown : ScreenAction()
    data object Close : ScreenAction()
    data class NavigateTo(val image: PhotoImage) : ScreenAction()
    /**
     * Caption is Compose's TextFieldValue, so the action carries the selection and composition
     * ranges along with the text.
     */
    data class ChangeCaption(val caption: Caption) : ScreenAction()

    /** The camera button while the camera shows (the presenter answers with OpenCamera). */
    data object CameraClicked : ScreenAction()

    /** A pop-up (the animation tip) was closed. */
    data object PopUpClosed : ScreenAction()

    // The names AddMediaToGroupPresenter gives these actions.
    typealias RefreshGroups = LoadGroups
    /**
     * Each alias is the same type as its target, so matching on either name matches the same
     * instances; for example, PublishClicked and Process are one object.
     */
    typealias ObserveLastMedia = LoadLastMedia
    typealias LastMediaReceived = LastMediaUpdate
    typealias GroupSelected = SwitchGroupSelection
    typealias CategorySelected = SelectCategory
    typealias MediaDataLoaded = MediaLoaded
    typealias NextPage = NextPhoto
    typealias PreviousPage = PreviousPhoto
    typealias CameraReopened = TakeCameraPhoto
    typealias PhotoTaken = SelectCameraPhoto
    typealias GalleryImagesPicked = SelectExternal
    typealias MediaClicked = SwitchSelection
    typealias MediaFocused = NavigateTo
    typealias CaptionChanged = ChangeCaption
    typealias PublishClicked = Process
    typealias Published = Processed
    typealias PublishFailed = ProcessFailed
    typealias GalleryClicked = PickFromGallery
    typealias BackPressed = Close
}
