package unnamed

import kotlinx.serialization.Serializable

/**
 * What a reply answers (GroupReply.ReplyTo), e.g. a media (Media4).
 */
@Serializable
sealed class ReplyTarget

/** Another name of the reply target (LocalGroupReply.replyTo, ChatMessage.replyTo). */
typealias SchoolBase = ReplyTarget
