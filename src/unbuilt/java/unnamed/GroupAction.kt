/*
 * Closed set of actions on a group: close it, add participants, share a link, or open a profile.
 */
package unnamed

sealed class GroupAction {
    data object Close : GroupAction()
    data class AddParticipants(val group: Group) : GroupAction()

    data class Share(val shareLink: ShareLinkParams) : GroupAction()

    data class OpenProfile(val userId: AccountKey) : GroupAction()
}
