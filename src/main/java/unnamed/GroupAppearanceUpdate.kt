package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for a group's new name and avatar; a null avatar URL leaves no avatar.
 */
@Serializable
data class GroupAppearanceUpdate(
    val name: String,
    @SerialName("avatar_url") val avatarUrl: String?,
)
