/*
 * Immutable reply record with nullable author and target, flags, creation time, source.
 */
package unnamed

data class GroupReply(
    val id: GroupReplyId,
    val authorId: String?,
    val content: InterestsBase,
    val replyTo: ReplyTarget?,
    val isDeleted: Boolean,
    val isEdited: Boolean,
    val creationTimestampMs: Long,
    val source: Source2,
)
