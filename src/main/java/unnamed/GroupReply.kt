/*
 * Serializable record of a group reply under a fixed serial name, holding a nullable author id,
 * content, an optional reply target, edit and delete flags, a timestamp and a source.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.salo.domain.group.reply.GroupReply")
data class GroupReply(
    val id: GroupReplyId,
    val authorId: String?,
    val content: InterestsBase,
    val replyTo: ReplyTarget?,
    val isDeleted: Boolean,
    val isEdited: Boolean,
    val creationTimestampMs: Long,
    val source: PlaybackRoute,
)
