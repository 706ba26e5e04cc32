package unnamed

/**
 * Just a local user and a contact
 */
data class LocalUserFriend(val userId: String, val friendId: String, val index: Int)
