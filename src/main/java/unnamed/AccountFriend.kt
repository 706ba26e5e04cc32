package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One of the account's friends as the friends endpoint (AccountApiImpl.getFriends) lists them: the
 * user, when the friendship last changed and its content data. FriendManager.syncFriends stores
 * each as a `friends` row (LocalAccountFriend) and the user as its `users` row.
 */
@Serializable
data class AccountFriend(
    val user: LightProfile,
    @SerialName("timestamp_ms")
    val updatedAt: Long,
    @SerialName("content_data")
    val details: JsonElement? = null,
)
