package unnamed

/**
 * The walls data provider (registry key app.salo.interactors.wall.WallsDataProvider,
 * DependencyFactory case 12): the inbox provider, the wall pipeline and the friends wall.
 */
class FriendsWallActions(
    @JvmField val inboxProvider: InboxController,
    @JvmField val source: WallPipeline,
    @JvmField val friendsWall: FriendsWall,
) {
    /** The wall loads' failures (StateUpdateCoroutine waits on them). */
    val errors get() = source.errors
}
