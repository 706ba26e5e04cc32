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
        val upstream = loader.flow
        val flow = FlowFilters.distinct(ChannelFlowWrapper(upstream, 1))
        val target = friends.friendsFlow
        val step = FriendsMergeStep(this, null)
        this.scheduler = FlowRecovery.recover(ChannelHolder(flow, target, step, 1), FallbackStep(3, null, 18))
    }

    override suspend fun dispatch(params: Any): Any {
        // The cast applied to params and to each field depends on which constructor ran.
        // Constructor one sets stage 0, the third sets 1 and the second sets 2, so any other
        // pairing throws ClassCastException.
        return when (this.stage) {
            0 -> loadPages(params as RecapShareParams)
            1 -> {
                val flow = params as BaseFlow
                // In stage 1, scheduler holds the recovered friends-combined flow built in the
                // constructor.
                val combined = scheduler as Flow2
                MappedFlow(ChannelHolder(flow, combined, CoroutineContinuation(this, null), 1), 4)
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
            val recaps = when (val result = (fetcher as RecapObserver).invoke(pending.key)) {
                is Success -> result.value
                is Failure -> BlankFlow
            }
            FlowReads.firstOrNull(recaps as BaseFlow, RecapFilter(2, null, 11)) as Recap?
        }
        // requireNotNull throws when the recap lookup failed (a blank flow) or no element matched
        // the filter.
        val recap = ContextRunner.runIn(
            AppDispatchers.current.io,
            PrepareRecapStep(requireNotNull(located), this, null, 5)
        ) as Recap

        // A failed group lookup throws here, before any share has been attempted.
        val groups = params.destinationGroupIds.map { group ->
            when (val result = (filter as MultiTaskRunner).execute(group)) {
                is Success -> result.value as GroupTarget
                is Failure -> throw result.error
            }
        }
        // Each share failure is caught so the remaining groups are still tried. The require below
        // judges the whole batch.
        val outcomes = groups.map { group ->
            val groupId = group.groupId
            try {
                (loader as SharedHolder).shareRecap(GroupId.generate(), groupId, recap)
                Success(Unit)
            } catch (error: Throwable) {
                Failure(error)
            }
        }
        // At least one share has to succeed.
        require(outcomes.any { it is Success })
        return Unit
    }

    suspend fun emitJobs(group: Group): Any {
        // Without an account no jobs are emitted.
        val account = FlowReads.firstOrNull((loader as RoomConnector).flow) as EventSession? ?: return Unit
        val post = group.posts.getLast() ?: return Unit
        val linkUrl = post.linkUrl
        // Link preview failures at any step leave the preview null. The job is still emitted
        // without preview fields.
        val preview: LinkPreview? = if (linkUrl == null) {
            null
        } else {
            val previews = when (val result = (fetcher as NotificationNotifier).invoke(LinkRequest(linkUrl))) {
                is Success -> result.value
                is Failure -> null
            } as BaseFlow?
            if (previews == null) {
                null
            } else {
                when (val first = FlowReads.firstOrNull(previews) as Result?) {
                    null -> null
                    is Success -> first.value as LinkPreview?
                    is Failure -> null
                }
            }
        }

        val id = group.id
        val category = group.category
        val title = group.title
        val privacy = group.privacy
        // A failed saved-item count falls back to 0, and a failed size lookup below falls back to
        // 0L, so the snapshot is still built.
        val counted = when (val result = (filter as SavedItemResolver).invoke(SavedItemQuery(group, true))) {
            is Success -> result.value
            is Failure -> null
        } as SavedItemCount?
        val count = counted?.total ?: 0
        val size = when (val result = (writer as GroupStatsReader).invoke(group)) {
            is Success -> result.value
            is Failure -> 0L
        } as Number

        val snapshot = GroupSnapshot(id, category, privacy, title, count, size.toLong())
        val snapshots = listOf(snapshot)
        val messageId = GroupId.generate()
        val authorId = post.author.id
        val media = post.media
        // Placeholder media is sent as an image. Its url falls back from the group cover to the
        // account avatar, and it has no thumbnail.
        val type = when (media) {
            is ImageMedia -> MediaType3.IMAGE
            is VideoMedia -> MediaType3.VIDEO
            is PlaceholderMedia -> MediaType3.IMAGE
        }
        val url = when (media) {
            is ImageMedia -> media.url
            is VideoMedia -> media.url
            is PlaceholderMedia -> group.coverUrl ?: account.avatarUrl
        }
        val thumbnailUrl = when (media) {
            is ImageMedia -> media.thumbnailUrl
            is VideoMedia -> media.thumbnailUrl
            is PlaceholderMedia -> null
        }
        val extras = post.extras
        val sources = when (media) {
            is ImageMedia -> null
            is VideoMedia -> VideoSources(media.playbackUrl, media.posterUrl)
            is PlaceholderMedia -> null
        }
        val payload = GroupJoinPayload(
            snapshots,
            messageId,
            authorId,
            preview?.title,
            preview?.description,
            preview?.imageUrl,
            type,
            url,
            thumbnailUrl,
            extras,
            0,
            0,
            null,
            sources,
            post.createdAt,
            post.editedAt,
            post.tags
        )
        // Every job the factory returns is handed to mapper in order.
        for (job in (scheduler as JobFactory).create(JobType.GROUP_JOIN, payload, null)) {
            (mapper as DisplayLiveActivity).invoke(job)
        }
        return Unit
    }

    suspend fun openStream(sticker: StickerModel, name: String): Any {
        // Only the stage 1 constructor stores a ChannelSetupTask in writer. On other instances
        // this cast fails.
        val task = this.writer as ChannelSetupTask
        val stickerId = sticker.id
        val timestamp = sticker.timestamp
        val stream = task.invoke(StickerStreamRequest(timestamp, name, stickerId))
        return FlowRecovery.recover(stream as BaseFlow, StreamFallbackStep(null, this, 3))
    }
}
