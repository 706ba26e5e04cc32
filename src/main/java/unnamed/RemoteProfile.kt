package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A user's profile as the user API returns it (UserService.getProfile); ProfileRepository stores it as a LocalProfile. */
@Serializable
data class RemoteProfile(
    @SerialName("id") val id: String,
    @SerialName("username") val username: String?,
    @SerialName("phone_number") val phoneNumber: String?,
    @SerialName("first_name") val firstName: String?,
    @SerialName("last_name") val lastName: String?,
    @SerialName("avatar_url") val avatarUrl: String?,
    @SerialName("friends_count") val friendsCount: Int,
    @SerialName("friend_state") val friendState: FriendState,
    @SerialName("last_active_timestamp_ms") val lastActiveTimestampMs: Long,
    @SerialName("update_timestamp_ms") val updateTimestampMs: Long,
)
