/*
 * Closed set of profile events. Some events carry a user id, group, share-link state or profile,
 * and the rest are singletons, so a when over ProfileEvent can be exhaustive.
 */
package unnamed

sealed class ProfileEvent {
    data class AddFriend(val userId: String) : ProfileEvent()
    data object AddParticipants : ProfileEvent()
    data object Back : ProfileEvent()
    data object GroupDeleted : ProfileEvent()
    data class GroupUpdate(val group: Group) : ProfileEvent()
    data class OnShareLinkUpdate(val state: GroupShareLink.State) : ProfileEvent()
    data class OpenContextMenu(val profile: LightProfile) : ProfileEvent()
    data class OpenProfile(val userId: String) : ProfileEvent()
    data object ProfileReported : ProfileEvent()
    data object Share : ProfileEvent()
}
