/*
 * Serializable reply keyed by id, content_data and reply_to; replyTo falls back to null when
 * absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RareGroupReply(
    @SerialName("id")
    val id: GroupReplyId,
    @SerialName("content_data")
    val content: InterestsBase,
    @SerialName("reply_to")
    val replyTo: ReplyTarget? = null,
)
