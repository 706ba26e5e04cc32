package unnamed

import kotlinx.serialization.Serializable

/**
 * What a group holds about the other side of a P2P group (Group.contentData): NoneValue for a
 * group that has none, or the peer (RegisteredPeer, PendingPeer, PendingFriend). MultiTaskRunner
 * resolves a local P2P group to its remote one by it.
 */
@Serializable
abstract class FriendAction
