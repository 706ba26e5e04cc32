/*
 * Sealed set of discovery events: a changed query field value, loaded or found lists of light
 * profiles, and an add-friend request by user id.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

sealed class DiscoveryEvent {
    data class OnQueryChanged(val query: TextFieldValue) : DiscoveryEvent()
    data class OnDiscoveryLoaded(val users: List<LightProfile>) : DiscoveryEvent()
    data class OnUsersFound(val users: List<LightProfile>) : DiscoveryEvent()
    data class AddFriend(val userId: UserId) : DiscoveryEvent()
}
