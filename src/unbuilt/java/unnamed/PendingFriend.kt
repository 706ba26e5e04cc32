package unnamed

/**
 * Serializable with one userId; instances with equal ids are equal.
 */
@Serializable
data class PendingFriend(
    val userId: String
) : FriendAction()
