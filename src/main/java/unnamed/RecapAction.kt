/*
 * Defines a closed set of recap actions so that a when over them can be exhaustive, with each
 * variant carrying only its own target's params, user ID or group.
 */
package unnamed

private sealed class RecapAction {
    data class Recap(val params: GroupRecapParams) : RecapAction()
    data class Album(val params: AlbumParams) : RecapAction()
    data class Info(val params: OpenInfoParams) : RecapAction()
    data class Members(val params: GroupMembersParams) : RecapAction()
    data class Profile(val userId: UserId) : RecapAction()
    data class AddParticipants(val group: Group) : RecapAction()
    data class EditGroupInfo(val group: Group) : RecapAction()
    data class Invitation(val group: Group) : RecapAction()
}
