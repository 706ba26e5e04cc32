package unnamed

/**
 * authorId may be null. Equality covers every field, including source.
 */
data class GroupReply(
    val id: ChatMessageKey,
    val authorId: String?,
    val content: ContentData,
    val replyTo: ReplyTarget?,
    val isDeleted: Boolean,
    val isEdited: Boolean,
    val creationTimestampMs: Long,
    val source: Source2,
)
