package unnamed

/**
 * The start flow: live updates, image settings, the page pipeline and the groups observer that
 * the deep-link handler runs once the account is known.
 */
class StartFlowUseCase(
    @JvmField val liveUpdates: DataSourceAdapter,
    @JvmField val imageSettings: ImageSettings,
    @JvmField val pagePipeline: GroupJoinJobEmitter,
    @JvmField val observeGroups: RequestProcessor,
) : UseCase<JoinRequest.CreateRequest, Group>() {
    /**
     * guess: the joined group is read through the groups observer, its group-join jobs are emitted,
     * and the group is the created entity (the live API has no join call in the files).
     */
    override suspend fun doWork(params: JoinRequest.CreateRequest): Group {
        val group = when (val observed = observeGroups.execute(GroupId.parse(params.entityId))) {
            is Success -> observed.value as Group
            is Failure -> throw observed.error
        }
        pagePipeline.emitJobs(group)
        return group
    }
}
