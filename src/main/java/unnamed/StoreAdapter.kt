package unnamed

/**
 * Adapts one local store; [variant] records which: 0 friend requests, 1 recaps.
 */
class StoreAdapter(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
) {
    constructor(first: FriendRequestsLocalStore) : this(0, first)
    constructor(first: RecapsLocalStore) : this(1, first)
}
