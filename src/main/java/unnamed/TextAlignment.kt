package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Horizontal alignment of a user's text (status, saved texts). Encoded as "left", "center" or
 * "right"; the declaration order matches the generated enum serializers' name arrays.
 */
@Serializable
@SerialName("app.salo.domain.common.TextAlignment")
enum class TextAlignment {
    @SerialName("left")
    LEFT,

    @SerialName("center")
    CENTER,

    @SerialName("right")
    RIGHT,
}
