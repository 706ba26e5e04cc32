/*
 * Serializable suggested contact whose view and mutual-friend counts default to zero when they are
 * missing from the input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserSuggestedContact(
    val profile: LightProfile,
    val circles: List<Int>,
    val viewCount: Int = 0,
    val mutualFriendsCount: Int = 0
)
