package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the current user stands with another user (app.salo.domain.user.FriendState). On the wire
 * each constant is its lower-case name; the database stores the constant's name.
 */
@Serializable
@SerialName("app.salo.domain.user.FriendState")
enum class FriendState {
    @SerialName("none") NONE,
    @SerialName("request_sent") REQUEST_SENT,
    @SerialName("request_received") REQUEST_RECEIVED,
    @SerialName("friend") FRIEND,
    @SerialName("idle") IDLE,
}
