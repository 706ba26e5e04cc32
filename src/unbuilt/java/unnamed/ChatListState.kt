package unnamed

/**
 * State of the chat list.
 * @property accountId Account ID
 * @property unreadCount Count of unread messages
 */
data class ChatListState(
    val accountId: String,
    val params: ClickState,
    val group: Group,
    val repliesProvider: GroupReplyInteractor?,
    val listReplies: RepliesState?,
    val listState: SlotSource,
    val density: Density2,
    val unreadCount: Int,
    val newRepliesDividerId: MessageKey?
)
