/*
 * Runs one of three pipelines, chosen by which constructor built the instance and recorded in
 * stage, which dispatch switches on. Stage 0 shares a recap into destination groups through
 * loadPages. Stage 1 merges an incoming flow with a flow assembled once at construction. Stage 2
 * hands a Group to emitJobs. Fields are stored as Any and cast back where used, so each cast only
 * works for instances from the matching constructor.
 */
package unnamed

import kotlin.Unit

class PagePipeline : UseCase<Any, Any> {
    // Selects which of the three pipelines this instance runs.
    val stage: Int
    val loader: Any
    val mapper: Any
    val fetcher: Any
    val filter: Any
    val writer: Any
    val scheduler: Any

    constructor(
        loader: SharedHolder,
        mapper: MultiPurposeHolder,
        fetcher: RecapObserver,
        filter: MultiTaskRunner,
        writer: MediaSessionHelper,
        scheduler: BlurHashTask
    ) : super() {
        // Stage 0: loadPages later casts loader, fetcher and filter back to this constructor's
        // parameter types.
        this.stage = 0
        this.loader = loader
        this.mapper = mapper
        this.fetcher = fetcher
        this.filter = filter
        this.writer = writer
        this.scheduler = scheduler
    }

    constructor(
        loader: RoomConnector,
        mapper: DisplayLiveActivity,
        fetcher: NotificationNotifier,
        filter: SavedItemResolver,
        writer: GroupStatsReader,
        scheduler: JobFactory
    ) : super() {
        // Stage 2 is reached through dispatch's else branch, which takes every stage other than 0
        // and 1.
        this.stage = 2
        this.loader = loader
        this.mapper = mapper
        this.fetcher = fetcher
        this.filter = filter
        this.writer = writer
        this.scheduler = scheduler
    }

    constructor(
        loader: RoomConnector,
        friends: FriendManager,
        store: ItemStateStore,
        remote: ChatReadStatusRepository,
        setup: ChannelSetupTask,
        extra: ChannelSetupTask
    ) : super() {
        this.stage = 1
        this.loader = loader
        this.mapper = store
        this.fetcher = remote
        this.filter = setup
        this.writer = extra
        // The combined flow is built here once: distinct values of the loader's frame are merged
        // with the friends flow by FriendsMergeStep, wrapped for recovery, and kept in scheduler
        // for dispatch.
        val upstream = loader.frame
        val flow = FlowFilters.distinct(ChannelFlowWrapper(upstream, 1))
        val target = friends.flow
        val step = FriendsMergeStep(this, null)
        this.scheduler = FlowRecovery.recover(ChannelHolder(flow, target, step, 1), FallbackStep(3, null, 18))
    }

    override suspend fun dispatch(params: Any): Any {
        // Params are cast per stage, so a mismatched argument throws ClassCastException.
        return when (this.stage) {
            0 -> loadPages(params as RecapShareParams)
            1 -> {
                val flow = params as BaseFlow
                val combined = scheduler as Flow2
                MappedFlow(ChannelHolder(flow, combined, ResumableContinuation6(this, null), 1), 4)
            }
            else -> emitJobs(params as Group)
        }
    }

    suspend fun loadPages(params: RecapShareParams): Any {
        val pending = params.recap
        // Non-remote recaps are looked up again before sharing.
        val located: Recap? = if (pending.origin == RecapOrigin.REMOTE) {
            pending
        } else {
            // A Failure gives an empty flow, so located becomes null and requireNotNull below
            // throws IllegalArgumentException.
            val recaps = when (val result = (fetcher as RecapObserver).invoke(pending.key)) {
                is Success -> result.value
                is Failure -> BlankFlow
            }
            FlowReads.firstOrNull(recaps as BaseFlow, RecapFilter(2, null, 11)) as Recap?
        }
        val recap = ContextRunner.runIn(
            AppDispatchers.current.io,
            PrepareRecapStep(requireNotNull(located), this, null, 5)
        ) as Recap

        // A failure resolving any group rethrows before any share is attempted.
        val groups = params.destinationGroupIds.map { group ->
            when (val result = (filter as MultiTaskRunner).invoke(group)) {
                is Success -> result.value as GroupTarget
                is Failure -> throw result.error
            }
        }
        // Each share catches its own error, so the other groups still get their share. With three
        // groups and two failures the check passes; with no groups, or with every share failing,
        // require throws.
        val outcomes = groups.map { group ->
            val groupId = group.groupId
            try {
                (loader as SharedHolder).shareRecap(EntityId.generate(), groupId, recap)
                Success(Unit)
            } catch (error: Throwable) {
                Failure(error)
            }
        }
        // At least one share has to succeed.
        require(outcomes.any { it is Success })
        return Unit
    }

    suspend fun openStream(sticker: StickerModel, name: String): Any {
        // Writer holds a ChannelSetupTask only when the instance was built by the third
        // constructor.
        val task = this.writer as ChannelSetupTask
        val stickerId = sticker.id
        val timestamp = sticker.timestamp
        val stream = task.invoke(StickerStreamRequest(timestamp, name, stickerId))
        return FlowRecovery.recover(stream as BaseFlow, StreamFallbackStep(null, this, 3))
    }
}
