package unnamed

/**
 * A group's replies, as Group.replies holds them.
 */
interface MessagesRead {
    /** The replies, oldest first; none where the group was read without them. */
    fun items(): List<GroupReply> = emptyList()
}

/**
 * The replies a fetched group comes with (GroupDto.replies), or the chat's merge of those and the
 * database's rows, with the reactions stored for each reply.
 */
class ReplyList(
    private val replies: List<GroupReply>,
    val reactions: Map<GroupReplyId, Set<GroupReaction>> = emptyMap(),
) : MessagesRead {
    override fun items(): List<GroupReply> = replies
}
