package unnamed

/**
 * One inbox entry: the group it shows. InboxState.data holds these; ContactGroupNotifier,
 * WidgetPinRefresher and SavedItemResolver read only `group`.
 */
data class Conversation(
    val group: Group,
    /** Hidden entries stay out of the featured digest (FeedLoader.digestChats). */
    val hidden: Boolean = false,
)

/** InboxController's name for an inbox entry (handleEvent, InboxWorkCoroutine). */
typealias InboxItem = Conversation
