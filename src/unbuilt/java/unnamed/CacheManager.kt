package unnamed

/**
 * A cache over an API, a DAO, the account observer and one more collaborator; [variant] records
 * which constructor built it: 0 account, 1 group posts.
 */
class CacheManager(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) {
    constructor(first: FriendManager, second: AccountApiImpl, third: GroupInfoDao, fourth: RoomConnector) : this(0, first, second, third, fourth)
    constructor(first: GroupPostApiImpl, second: MediaDao, third: RoomConnector, fourth: RemotePublisher) : this(1, first, second, third, fourth)
}
