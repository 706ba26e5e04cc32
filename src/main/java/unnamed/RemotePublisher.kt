package unnamed

import kotlinx.serialization.Serializable

/**
 * The group media publisher (registry key app.salo.`data`.group.publish.RemotePublisher,
 * ServiceFactory4 case 21): the publish queue DAO, three lazily built collaborators (the first the
 * group media publish, RemoteGroupMediaUseCase) and the network state provider. PublishMediaWorker
 * names it RemoteMediaPublisher.
 */
class RemotePublisher(
    @JvmField val publishQueueDao: PublishQueueDao,
    @JvmField val first: Lazy<*>,
    @JvmField val second: Lazy<*>,
    @JvmField val third: Lazy<*>,
    @JvmField val networkState: NetworkStateProvider,
) {
    /**
     * One publish as PublishMediaWorker reads it from its argument file: its [id] (the
     * add-multiple-media transaction id), the media [toPublish] and the groups they go to (the
     * names of RemoteMediaPublisher.Data's elements).
     */
    @Serializable
    data class Params(
        val id: String,
        val toPublish: List<GroupMedia>,
        val groupIds: Set<GroupId>,
    )

    /**
     * Publishes [params]' media to each of its groups (uploading local files, then
     * add-multiple-media); [awaitStateUpdate] has failures logged and reported. A group published
     * to is fetched again for its observers (GroupUpdateManager), so its open page shows the new
     * media. Answers whether every group's publish succeeded.
     */
    suspend fun publish(params: Params, awaitStateUpdate: Boolean): Boolean {
        val useCase = first.value as RemoteGroupMediaUseCase
        val ids = params.toPublish.map { it.id.mediaId.toString() }
        return params.groupIds.all { groupId ->
            val request = FaceRequest(ids.zip(params.toPublish), groupId, ids, emptyList(), emptyList(), params.id, emptyList(), emptyList())
            (useCase.execute(PublishInput(request, awaitStateUpdate, SdkDependentFactory.STRATEGY.now().toEpochMilliseconds())) is Success)
                .also { if (it) getAppComponent().provideGroupUpdateManager().updateGroup(groupId) }
        }
    }
}
