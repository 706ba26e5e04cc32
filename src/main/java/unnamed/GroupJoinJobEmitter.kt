package unnamed

import kotlin.Unit

/**
 * Moved from PagePipeline stage 2 (its second constructor and emitJobs): for a group, builds the
 * group-join job payload from the group's last post (with its link preview, saved-item count and
 * size) and hands each job the factory returns to the live-activity display.
 */
class GroupJoinJobEmitter : UseCase<Any, Any> {
    val stage: Int
    val loader: Any
    val mapper: Any
    val fetcher: Any
    val filter: Any
    val writer: Any
    val scheduler: Any

    constructor(
        loader: RoomConnector,
        mapper: DisplayLiveActivity,
        fetcher: NotificationNotifier,
        filter: SavedItemResolver,
        writer: CacheObserver,
        scheduler: FeatureGate
    ) : super() {
        this.stage = 2
        this.loader = loader
        this.mapper = mapper
        this.fetcher = fetcher
        this.filter = filter
        this.writer = writer
        this.scheduler = scheduler
    }

    override suspend fun doWork(params: Any): Any = emitJobs(params as Group)

    suspend fun emitJobs(group: Group): Any {
        // Without an account no jobs are emitted.
        val account = FlowReads.firstOrNull((loader as RoomConnector).flow) as EventSession? ?: return Unit
        // The group's posts are its media collection; the newest is last.
        val post = (group.collection.items() as List<GroupMedia>).lastOrNull() ?: return Unit
        // guess: the looked-up "link" is the post's author, whose id, name and avatar the payload carries
        val linkUrl = post.author?.id?.value
        // Link preview failures at any step leave the preview null. The job is still emitted
        // without preview fields.
        val preview: LinkPreview? = if (linkUrl == null) {
            null
        } else {
            val previews = when (val result = (fetcher as NotificationNotifier).invoke(LinkRequest(linkUrl))) {
                is Success -> result.value
                is Failure -> null
            } as Flow<Any?>?
            if (previews == null) {
                null
            } else {
                when (val first = FlowReads.firstOrNull(previews) as Outcome?) {
                    null -> null
                    is Success -> first.value as LinkPreview?
                    is Failure -> null
                }
            }
        }

        val id = group.id
        val category = group.type
        val title = group.name
        val privacy = group.contentData
        // A failed saved-item count falls back to 0, and a failed size lookup below falls back to
        // 0L, so the snapshot is still built.
        val counted = when (val result = (filter as SavedItemResolver).execute(RangeRequest(group, true))) {
            is Success -> result.value
            is Failure -> null
        } as RestoreResult?
        val count = counted?.actual ?: 0
        val size = when (val result = (writer as CacheObserver).invoke(group)) {
            is Success -> result.value
            is Failure -> 0L
        } as Number

        val snapshot = GroupSnapshot(id, category, privacy, title, count, size.toLong())
        // The memory's group info is the group the live activity is about (PokeRecipient).
        val snapshots = listOf(PokeRecipient(snapshot.groupId, snapshot.type, "", snapshot.name))
        val messageId = GroupId.generate()
        val authorId = post.id.mediaId
        val media = post.content
        // Placeholder (unsupported) media is sent as an image. Its url falls back from the group
        // cover to the account avatar, and it has no thumbnail.
        val type = when (media) {
            is GroupMedia.Content.Image -> MediaType3.IMAGE
            is GroupMedia.Content.MultipleImages -> MediaType3.IMAGE
            is Video -> MediaType3.VIDEO
            is GroupMedia.Content.Unsupported -> MediaType3.IMAGE
        }
        val url = when (media) {
            is GroupMedia.Content.Image -> media.imageUrl
            is GroupMedia.Content.MultipleImages -> media.images.first().imageUrl
            is Video -> media.videoUrl
            is GroupMedia.Content.Unsupported -> group.avatarUrl ?: account.avatarUrl ?: ""
        }
        val thumbnailUrl = when (media) {
            is Video -> media.previewHash
            else -> null
        }
        val extras = post.caption?.let { TextCaption(it.text) }
        val sources = when (media) {
            is Video -> VideoData(media.previewUrl, media.segmentedUrl)
            else -> null
        }
        // The payload is the memory's media (Media3, field for field).
        val payload = Media3(
            snapshots,
            messageId,
            authorId,
            null,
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
            post.creationTimestampMs,
            post.orderIndex,
            emptyList()
        )
        // Every job the factory returns is handed to mapper in order.
        for (job in (scheduler as FeatureGate).create(JobType.GROUP_JOIN, payload, null)) {
            (mapper as DisplayLiveActivity).invoke(job)
        }
        return Unit
    }
}
