package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper around one UserInfo; equality follows the user's equality.
 */
@Serializable
data class FriendSuggestion(
    val user: UserInfo
) : MediaBase()
