package unnamed

/** A chat named by its id: FeedLoader's digest chats and senders, the chat list's selection keys. */
data class ChatKey(val id: GroupId)
