package unnamed

/**
 * The other side of a P2P group (Group.peer, read by MultiTaskRunner when it resolves a local P2P
 * group to its remote one): a user who has an account, or one invited by handle who has none yet.
 */
sealed class GroupPeer

/** A peer with an account: the remote group is looked up by the user's id. */
data class RegisteredPeer(val userId: String) : GroupPeer()

/** A peer known only by the handle it was invited with: the remote group is fetched by name. */
data class PendingPeer(val handle: String) : GroupPeer()
