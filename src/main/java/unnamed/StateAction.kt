/*
 * Closed set of actions, several carrying AddFriendsToGroupState sub-states; data objects mark
 * parameterless events, while data classes carry payloads.
 */
package unnamed

sealed class StateAction {
    data object LoadInitialData : StateAction()
    data object ReloadFriends : StateAction()
    data object Next : StateAction()
    data object Skip : StateAction()
    data object ReloadGroup : StateAction()
    data object ToggleShowAllFriends : StateAction()

    data class Invite(val userId: UserId) : StateAction()
    data class ShareInvitationLink(val destination: ShareTarget) : StateAction()
    data class OnInvitedContactsUpdate(val contacts: List<String>) : StateAction()
    data class OnFriendsUpdate(val state: AddFriendsToGroupState.FriendsState) : StateAction()
    /**
     * GroupUpdateFlow emits these, wrapping each upstream Group as GroupState.Data.
     */
    data class GroupUpdate(val state: AddFriendsToGroupState.GroupState) : StateAction()
    /**
     * group is nullable, so a finish can be reported with no group.
     */
    data class InvitationFinished(val group: Group?) : StateAction()
    data class OnShareLinkUpdate(val state: AddFriendsToGroupState.ShareLinkState) : StateAction()
    data object Complete : StateAction()
    data object CloseAlert : StateAction()
}
