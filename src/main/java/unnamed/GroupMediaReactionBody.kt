/*
 * Serializable request body with a group media reaction type and a should_add flag saying whether
 * to add it.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.salo.data.group.media.GroupMediaReactionBody")
data class GroupMediaReactionBody(
    val type: GroupReaction.ReactionType,
    @SerialName("should_add") val shouldAdd: Boolean,
)
