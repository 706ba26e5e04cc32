package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper around one LightProfile; equality follows the user's equality.
 */
@Serializable
data class FriendSuggestion(
    val user: LightProfile
) : MediaBase()
