/*
 * Holds a user's profile summary for kotlinx.serialization, mapping each property to a snake_case
 * key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so decoding fails when any key is missing; the
 * fixed serial name stays the same if the class moves.
 */
@Serializable
@SerialName("app.salo.domain.user.LightProfile")
data class LightProfile(
    @SerialName("id") val id: UserId,
    @SerialName("username") val username: String,
    @SerialName("phone_number") val phoneNumber: String,
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    @SerialName("avatar_url") val avatarUrl: String,
    @SerialName("friend_state") val friendState: FriendState,
    @SerialName("last_active_timestamp_ms") val lastActiveTimestampMs: Long,
)
