/*
 * Describes a user account record for kotlinx serialization, with snake_case wire names. Every
 * field except the id is optional and defaults to null, while the update timestamp defaults to the
 * current time.
 */
package unnamed

import kotlinx.datetime.Clock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing update_timestamp_ms is filled with the current epoch milliseconds at construction or
 * decoding time. Two instances that are otherwise equal but built at different moments therefore
 * do not compare equal.
 */
@Serializable
@SerialName("app.salo.domain.user.RareAccount")
data class RareAccount(
    val id: UserId,
    val username: String? = null,
    @SerialName("phone_number")
    val phoneNumber: String? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("avatar_url")
    val avatarUrl: String? = null,
    @SerialName("friends_count")
    val friendsCount: Int? = null,
    @SerialName("friend_request_count")
    val friendRequestCount: Int? = null,
    val platform: String? = null,
    val locale: String? = null,
    @SerialName("utc_offset_ms")
    val utcOffsetMs: Long? = null,
    @SerialName("feature_flags")
    val featureFlags: Map<String, String>? = null,
    @SerialName("app_version")
    val appVersion: String? = null,
    @SerialName("fcm_token")
    val fcmToken: String? = null,
    @SerialName("update_timestamp_ms")
    val updateTimestampMs: Long = Clock.System.now().toEpochMilliseconds(),
)
