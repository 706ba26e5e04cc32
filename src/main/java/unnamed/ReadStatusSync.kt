package unnamed

/**
 * Syncs group read status: the read-status store, the account observer, the groups observer and
 * the friends wall.
 */
class ReadStatusSync(
    @JvmField val readStatusStore: ChatReadStatusRepository,
    @JvmField val observeAccount: RoomConnector,
    @JvmField val observeGroups: RequestProcessor,
    @JvmField val friendsWall: FriendsWall,
)
