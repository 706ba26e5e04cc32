package unnamed

/**
 * One group as an entry of a group list (MultiTaskRunner variants 2 and 3 build the account's
 * local room or saved group as one): the group, its unread count and two flags that a local
 * group starts with unset.
 */
data class MediaItems(
    val group: Group,
    val unreadCount: Int,
    val isMuted: Boolean,
    val isPinned: Boolean,
)
