/*
 * Holds the chat page's state: the navigation target it was opened with, the selected tab, and at
 * most one pop-up. A null popUp means that no pop-up is shown.
 */
package unnamed

data class ChatPageState(
    val params: NavigationTarget,
    val tab: Tab,
    val popUp: PopUp?,
) {


    /**
     * Each variant carries only the data its pop-up needs. The two reported-info variants carry
     * none and are singletons.
     */
    sealed class PopUp {

        data class LeaveGroupPopUp(val group: Group) : PopUp()

        data class DeleteGroupMediaPopUp(val media: GroupMedia) : PopUp()

        data class ReplyContextMenu(val params: ReplyMenuTarget) : PopUp()

        data object ReplyReportedInfo : PopUp()

        data class DeleteGroupPopUp(val group: Group) : PopUp()

        data class GroupContextMenu(val params: GroupContextMenuParams) : PopUp()

        data object GroupReportedInfo : PopUp()

        /** The names ChatPage and its presenter give three of them. */
        typealias LeaveGroup = LeaveGroupPopUp
        typealias DeleteGroup = DeleteGroupPopUp
        typealias DeleteGroupMedia = DeleteGroupMediaPopUp
    }

    enum class Tab {
        CHAT,
        COLLAGE,
        RECAP,
    }

    companion object
}
