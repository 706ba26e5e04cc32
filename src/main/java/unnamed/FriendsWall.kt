package unnamed

/**
 * The friends wall data provider (registry key app.salo.interactors.wall.FriendsWallDataProvider,
 * ServiceFactory4 case 22): the inbox provider and the live updates.
 */
class FriendsWall(
    @JvmField val inboxProvider: InboxController,
    @JvmField val liveUpdates: DataSourceAdapter,
)
