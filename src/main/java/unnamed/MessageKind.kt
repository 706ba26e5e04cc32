package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kind of a room message; serial names "media" and "text", in this order.
 */
@Serializable
enum class MessageKind {
    @SerialName("media") MEDIA,
    @SerialName("text") TEXT,
}
