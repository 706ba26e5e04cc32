/*
 * Serializable record of one user's reaction in a group, pairing the user's id with a reaction
 * type.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.salo.domain.group.GroupReaction")
data class GroupReaction(
    @SerialName("user_id")
    val userId: UserId,
    val type: ReactionType
) {
    @Serializable
    @SerialName("app.salo.domain.group.GroupReaction.Type")
    enum class ReactionType {
        /**
         * The only reaction type, written as "like" when serialized.
         */
        @SerialName("like")
        LIKE
    }
}
