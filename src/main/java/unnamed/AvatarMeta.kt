package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the server reports about an account's avatar (EventSession.avatarMeta, the users table's
 * avatar_meta column): whether the avatar was shadow-banned. The analytics flag
 * nsfw_shadowbanned reads it, and counts a missing AvatarMeta as not shadow-banned.
 */
@Serializable
data class AvatarMeta(
    @SerialName("is_shadowbanned")
    val isShadowbanned: Boolean = false,
)
