/*
 * Builds a GroupRepository on each call from a new group service, the holder's reply DAO, and an
 * update manager fetched from the service locator under a fixed key.
 */
package unnamed

class GroupUpdateManagerFactory(private val holder: ConnectionSource) : () -> GroupRepository {
    override fun invoke(): GroupRepository = with(holder) {
        val groupService = GroupServiceImpl(ktorfit)
        val replyDao = database.getReplyDao()

        GroupRepository(
            groupService,
            replyDao,
            serviceLocator.getOrCreate(
                "app.salo.`data`.group.GroupUpdateManager",
                GroupUpdateManagerCreator(holder),
            ) as UpdateManager,
        )
    }
}
