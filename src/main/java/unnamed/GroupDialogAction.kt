/*
 * Sealed set of dialog actions: two data classes carry a Group (adding friends, created result)
 * and six are plain objects, so a when over it can be exhaustive.
 */
package unnamed

public sealed class GroupDialogAction {
    public data object CreateNewGroup : GroupDialogAction()
    public data class AddFriendsToGroup(val group: Group) : GroupDialogAction()
    public data class Created(val group: Group) : GroupDialogAction()
    public data object PickFromGallery : GroupDialogAction()
    public data object Close : GroupDialogAction()
    public data object CreateFailed : GroupDialogAction()
    public data object MemoryReset : GroupDialogAction()
    public data object MemorySwipeNext : GroupDialogAction()
}
