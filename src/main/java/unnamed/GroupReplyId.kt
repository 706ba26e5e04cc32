package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name and snake_case field names fix the serialized form; renaming the Kotlin
 * properties leaves it unchanged.
 */
@Serializable
@SerialName("app.salo.domain.group.reply.GroupReplyId")
data class GroupReplyId(
    @SerialName("reply_id")
    val replyId: GroupId,
    @SerialName("group_id")
    val groupId: GroupId
)

/** Another name of a reply's key (ChatMessage.id, Reply.id): reply id and group id. */
typealias MessageKey = GroupReplyId
