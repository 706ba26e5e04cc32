package unnamed

/** A P2P group's peer with an account: the remote group is looked up by the user's id. */
data class RegisteredPeer(val userId: String) : FriendAction()

/** A P2P group's peer known only by the handle it was invited with: the remote group is fetched by name. */
data class PendingPeer(val handle: String) : FriendAction()
