/*
 * Builds a GroupMembersProfileContextMenuPresenter from a scope holder and a starting state. Its
 * snack bar controller and a ResultWrapper around the chat state source come from the
 * ConnectionSource on each call.
 */
package unnamed

class ConnectionFactory(
    val client: ConnectionSource
): (CoroutineScopeHolder, GroupMembersProfileContextMenuState) -> GroupMembersProfileContextMenuPresenter {

    override fun invoke(vmScope: CoroutineScopeHolder, state: GroupMembersProfileContextMenuState): GroupMembersProfileContextMenuPresenter {
        return GroupMembersProfileContextMenuPresenter(
            screenScope = vmScope,
            preInitializedState = state,
            snackBarController = client.snackBarController(),
            chatStateRepository = ResultWrapper(client.chatStateSource())
        )
    }
}
