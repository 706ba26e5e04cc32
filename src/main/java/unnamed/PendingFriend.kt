/*
 * Serializable FriendAction case that carries a single user id string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PendingFriend(
    val userId: String
) : FriendAction()
