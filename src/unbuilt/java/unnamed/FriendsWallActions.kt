package unnamed

/**
 * The walls data provider (registry key app.salo.interactors.wall.WallsDataProvider,
 * DependencyFactory case 12): the inbox provider, the wall pipeline and the friends wall.
 */
class FriendsWallActions(
    @JvmField val inboxProvider: InboxController,
    @JvmField val wallPipeline: WallPipeline,
    @JvmField val friendsWall: FriendsWall,
)
