package unnamed

/**
 * The group media publisher (registry key app.salo.`data`.group.publish.RemotePublisher,
 * ServiceFactory4 case 21): the publish queue DAO, three lazily built collaborators and the
 * network state provider.
 */
class RemotePublisher(
    @JvmField val publishQueueDao: PublishQueueDao,
    @JvmField val first: Lazy<*>,
    @JvmField val second: Lazy<*>,
    @JvmField val third: Lazy<*>,
    @JvmField val networkState: NetworkStateProvider,
)
