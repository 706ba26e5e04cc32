package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A reply's content (GroupReply.Content): media added, audio, call, member events, recap, sticker,
 * text, unsupported. Abstract rather than sealed so the cases in other files and Java can extend it.
 */
@Serializable
@SerialName("app.salo.domain.group.reply.GroupReply.Content")
abstract class InterestsBase
