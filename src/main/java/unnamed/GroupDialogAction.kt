package unnamed

/**
 * A when over these actions must cover all nine; only AddFriendsToGroup and Created carry a
 * group.
 */
public sealed class GroupDialogAction {
    public data object CreateNewGroup : GroupDialogAction()
    public data class AddFriendsToGroup(val group: Group) : GroupDialogAction()
    public data class Created(val group: Group) : GroupDialogAction()
    public data object PickFromGallery : GroupDialogAction()
    public data object Close : GroupDialogAction()
    public data object CreateFailed : GroupDialogAction()
    public data object MemoryReset : GroupDialogAction()
    public data object MemorySwipeNext : GroupDialogAction()
    /** The picker's camera button while the camera shows. */
    public data object OpenCamera : GroupDialogAction()

    // The names AddMediaToGroupPresenter gives these effects.
    typealias GroupPublished = Created
    typealias ShowPublishError = CreateFailed
    typealias OpenGallery = PickFromGallery
    typealias MediaSelected = MemorySwipeNext
    typealias MediaSelectedOnLastPage = MemoryReset
}
