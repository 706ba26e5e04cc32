/*
 * Lists the actions a screen's state handling can receive as a sealed hierarchy: actions without
 * arguments are data objects and actions carrying values are data classes, so a when over
 * ScreenAction can cover every case without an else branch.
 */
package unnamed

/**
 * Subclasses must be declared in this package and module, so the set of actions is closed.
 */
sealed class ScreenAction {
    data object LoadInitial : ScreenAction()
    data class TipStatusReceived(val shouldShow: Boolean) : ScreenAction()
    data object LoadLastMedia : ScreenAction()
    /**
     * data is nullable, so a load can report an absent result.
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
     * A null group is a valid payload here.
     */
    data class SwitchGroupSelection(val group: Group?) : ScreenAction()
    data object CreateNewGroup : ScreenAction()
    data object GroupLockAddFriend : ScreenAction()
    data object PreviousPhoto : ScreenAction()
    data object NextPhoto : ScreenAction()
    /**
     * The list may hold zero, one or several UriHolder entries.
     */
    data class SelectExternal(val images: List<UriHolder>) : ScreenAction()
    data object TipShown : ScreenAction()
    data object Close : ScreenAction()
    data class NavigateTo(val image: PhotoImage) : ScreenAction()
    data class ChangeCaption(val caption: Caption) : ScreenAction()
}
