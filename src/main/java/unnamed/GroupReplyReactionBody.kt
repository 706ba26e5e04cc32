/*
 * Serializable payload that pairs a group reaction type with a flag encoded under the key
 * should_add.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit SerialName fixes the class's serial name regardless of its Kotlin package.
 */
@Serializable
@SerialName(value = "app.salo.data.group.replies.GroupReplyReactionBody")
public data class GroupReplyReactionBody(
  public val type: GroupReaction.ReactionType,
  @SerialName(value = "should_add")
  public val shouldAdd: Boolean,
)
