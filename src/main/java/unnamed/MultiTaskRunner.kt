/*
 * Bundles nine unrelated suspend tasks behind one UseCase entry point. Each constructor sets a
 * variant byte and stores its dependencies in four untyped fields, and doWork later casts both the
 * query and those fields back to the types that constructor supplied. The caller must therefore
 * pair a constructor with a query of the matching type, or the cast throws ClassCastException. The
 * tasks cover music search with caching, serialised per-group id resolution, flow combining,
 * publishing group replies, sign-up reminders and collection snapshots.
 */
package unnamed

import android.content.Context
import app.salo.R
import app.salo.YopeApplication
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant

class MultiTaskRunner : UseCase<Any?, Any?> {
    // Selects which of the bundled tasks [doWork] runs; each constructor sets its own value.
    @JvmField
    val variant: Byte

    /**
     * The fields hold constructor arguments a, b, c and d in that order. The exception is variants
     * 2 and 3, where extra is a TransformedFlow derived from a.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val tertiary: Any?

    @JvmField
    val extra: Any?

    constructor(a: ItemStateStore, b: GroupRepository, c: ContentLoader?, d: RoomConnector) {
        this.variant = 1
        this.primary = a
        this.secondary = b
        this.tertiary = c
        this.extra = d
    }

    /**
     * Assignment order differs here, but the mapping is the same: a goes to primary, b to
     * secondary, c to tertiary and d to extra.
     */
    constructor(a: LocalWorkManager, b: SavedEntryRecorder?, c: Set<*>, d: PlatformFirebasePerformance?) : super() {
        this.variant = 4
        this.extra = d
        this.secondary = b
        this.primary = a
        this.tertiary = c
    }

    constructor(a: DeezerMediaAdapter?, b: CachingFetcher, c: FeatureFlagsProvider, d: AppScope?) {
        this.variant = 0
        this.primary = a
        this.secondary = b
        this.tertiary = c
        this.extra = d
    }

    /**
     * Builds extra from a's flow mapped through loadCollectionPage. The lambda captures this and
     * only reads secondary when an element arrives, so it sees the value assigned here.
     */
    constructor(a: RoomConnector, b: RoomOrSavedFactory?, c: ItemStateStore) {
        this.variant = 2
        this.primary = a
        this.secondary = b
        this.tertiary = c
        this.extra = TransformedFlow(a.flow.map { loadCollectionPage(it) }, FlowAction(this, null, 0.toByte()), 2.toByte())
    }

    constructor(a: MediaSessionHelper?, b: FriendManager, c: StatusReporter?, d: FetcherBase?) {
        this.variant = 5
        this.primary = a
        this.secondary = b
        this.tertiary = c
        this.extra = d
    }

    constructor(a: RoomConnector, b: MediaSessionHelper?, c: MediaSessionHelper?, d: FriendManager) {
        this.variant = 7
        this.primary = a
        this.secondary = b
        this.tertiary = c
        this.extra = d
    }

    constructor(a: RequestProcessor?, b: ThrottledEventForwarder?, c: GroupMessageSender?, d: CacheManager?) {
        this.variant = 6
        this.primary = a
        this.secondary = b
        this.tertiary = c
        this.extra = d
    }

    constructor(a: YopeApplication?, b: PushNotifier?, c: RoomConnector, d: OnboardingCoordinator?) {
        this.variant = 8
        this.primary = a
        this.secondary = b
        this.tertiary = c
        this.extra = d
    }

    /**
     * The trailing Byte d is never read. It only separates this overload from the three-argument
     * one, so that variant 3 maps through loadCollectionPageAlt.
     */
    constructor(a: RoomConnector, b: RoomOrSavedFactory?, c: ItemStateStore, d: Byte) {
        this.variant = 3
        this.primary = a
        this.secondary = b
        this.tertiary = c
        this.extra = TransformedFlow(a.flow.map { loadCollectionPageAlt(it) }, FlowAction(this, null, 1.toByte()), 2.toByte())
    }

    /**
     * Dispatches on variant and casts the query to the type that variant expects. Any value
     * outside 0..7 falls through to showSignUpReminder, which is variant 8.
     */
    override suspend fun doWork(query: Any?): Any? {
        return when (variant.toInt()) {
            0 -> loadTrendingOrSearch(query as String)
            1 -> fetchWithMutex(query as GroupId)
            // Variants 2 and 3 do no work here. They return a new Flow combining the caller's flow
            // with the prebuilt one in extra.
            2 -> combine(query as Flow<*>, extra as TransformedFlow<*>, PageCombiner(this, null))
            3 -> combine(query as Flow<*>, extra as TransformedFlow<*>, CollectionCombiner(this, null))
            4 -> runDelayedAction(query as Instant)
            5 -> launchOnDispatcher(query as ResolveEvent)
            6 -> buildAndEmitFeed(query as GroupReplyToPublish)
            7 -> emitCollectionSnapshot(query as SnapshotRequest)
            else -> showSignUpReminder(query as SavedEntry)
        }
    }

    /**
     * Fetches the group's stream, takes its first group, then publishes the reply. Media is
     * expanded through the cache into items, and other content types are forwarded whole.
     */
    suspend fun buildAndEmitFeed(query: GroupReplyToPublish) {
        val streamOutcome = (primary as RequestProcessor).execute(query.id.groupId) as Outcome
        val stream = when (streamOutcome) {
            is Success -> streamOutcome.value as Flow<*>
            is Failure -> throw streamOutcome.error
            else -> throw NoWhenBranchMatchedException()
        }
        // Only the first emission is used. A Failure there aborts the publish by rethrowing its
        // error.
        val conversationOutcome = stream.first() as Outcome
        val conversation = when (conversationOutcome) {
            is Success -> conversationOutcome.value as Group
            is Failure -> throw conversationOutcome.error
            else -> throw NoWhenBranchMatchedException()
        }
        val content = query.content
        val parts = when (content) {
            is MediaAdded -> content.media
            is Text2, is Sticker, is Audio -> {
                // Text, sticker and audio replies skip the cache and item building entirely. They
                // are repackaged with the resolved group and handed to secondary.
                val event = SendResult(conversation, GroupReplyToPublish(query.id, content, query.replyTo), emptyMap())
                (secondary as ThrottledEventForwarder).execute(event)
                return
            }
            else -> error("Unsupported type")
        }
        // Turns the added media into items for this group, and each item carries its own broadcast
        // flag, timestamps and attachment.
        val items = (extra as CacheManager).compose(conversation.id, parts)
        val messageId = query.id.replyId
        val conversationIds = setOf(conversation.id)
        // The conversation is notified only when at least one item is broadcast.
        val highlightedId = if (items.any { it.broadcast }) conversation.id else null
        val highlightedIds = if (highlightedId != null) setOf(highlightedId) else emptySet()
        val entries = items.map { item ->
            val time = item.createdAt
            // An unsupported attachment aborts the whole feed build.
            val payload = when (val attachment = item.attachment) {
                is TextAttachment -> TextContent(
                    text = attachment.text,
                    style = TextStyle(attachment.style),
                    createdAt = time,
                )
                is MediaAttachment -> MediaContent(
                    url = attachment.url,
                    meta = MediaMeta(attachment.thumbnailUrl, attachment.blurHash, attachment.mimeType),
                    duration = attachment.duration,
                    createdAt = time,
                )
                is UnsupportedAttachment -> error("Unsupported type")
                else -> throw NoWhenBranchMatchedException()
            }
            // An item's publish time, when present, replaces its creation time.
            MessageItem(item.key.mediaId, payload, item.metadata, item.publishedAt ?: time, null, item.tags, emptyMap())
        }
        // The message is sent to exactly one conversation. Its highlighted set is either that same
        // id or empty, as decided above.
        val update = SendMessageRequest(messageId, conversationIds, highlightedIds, entries, replyTo = query.replyTo)
        (tertiary as GroupMessageSender).execute(update)
    }

    suspend fun runDelayedAction(query: Instant) {
        // Because this runs inside coroutineScope, it returns only after StartupStepsCoroutine and
        // any children it starts have completed.
        coroutineScope(StartupStepsCoroutine(query, this, null) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun showSignUpReminder(query: SavedEntry) {
        val context: Context = primary as YopeApplication
        // Reads the account state for the latest token. firstOrNull yields null if the flow ends
        // without emitting, and null is not Registered, so the reminder is still sent.
        val state = (tertiary as RoomConnector).tokens.tokenFlow.flatMapLatest(AccountStateLookup(null, this, 23.toByte()) as suspend (Any?) -> Flow<Any?>).firstOrNull()
        if (state is Registered) {
            return
        }
        val title = context.getString(R.string.sign_up_remainder_notification_title)
        val body = context.getString(R.string.sign_up_remainder_notification_body)
        // The trigger value travels in the notification data alongside the localized title and
        // body.
        val map = mapOf("title" to title, "body" to body, "trigger" to "complete_onboarding")
        val notificationParams = NotificationParams(title, body, null, data = map)
        (secondary as PushNotifier).execute(notificationParams)
    }

    suspend fun launchOnDispatcher(query: ResolveEvent) {
        // Runs ResolveTask on the background dispatcher and suspends until it finishes.
        withContext(AppDispatchers.instance.background, ResolveTask(this, query, null, 15.toByte()))
    }

    suspend fun emitCollectionSnapshot(query: SnapshotRequest) {
        val userId = (primary as RoomConnector).currentUserId()
        // The lock is held only while the snapshot task runs and is released in finally even when
        // the task throws. The later awaitAll happens after release.
        val lock = (secondary as MediaSessionHelper).acquireLock(true)
        val outcome = try {
            withContext(
                AppDispatchers.instance.background,
                SnapshotTask(query, this, userId, lock, null, 6.toByte()),
            ) as Outcome
        } finally {
            lock.release()
        }
        val collectionStore = extra as FriendManager
        val pending = when (outcome) {
            is Success -> outcome.value as Collection<Deferred<Any?>>
            is Failure -> throw outcome.error
            else -> throw NoWhenBranchMatchedException()
        }
        // awaitAll fails as soon as any deferred fails, so no partial snapshot is applied.
        val collectionSnapshot = pending.awaitAll()
        // A refresh request adds FullRefresh alongside the replacement list, and otherwise null is
        // passed.
        collectionStore.applyChange(if (query.refresh) FullRefresh else null, ListReplacement(collectionSnapshot, 0.toByte()))
    }

    suspend fun loadTrendingOrSearch(query: String): List<*> {
        val deezerMediaAdapter = primary as DeezerMediaAdapter
        val searchTracks: List<*>
        // An empty query loads the trending tracks (the music service's chart) instead of
        // searching; either way the result goes into the cache.
        if (query.length > 0) {
            searchTracks = deezerMediaAdapter.search(query, 0).tracks
        } else {
            searchTracks = deezerMediaAdapter.chart()
        }
        CachingFetcher.updateCache(searchTracks as List<TrackInfo>)
        return searchTracks
    }

    // Resolution is serialised per group through a lock kept in [ChatLocks].
    suspend fun fetchWithMutex(query: GroupId): GroupId {
        val repository = secondary as GroupRepository
        val store = primary as ItemStateStore
        // The registry lock guards the shared map, so concurrent callers for the same GroupId
        // always get the same Mutex.
        val groupLock = ChatLocks.registryLock.withLock {
            ChatLocks.locks.getOrPut(query) { Mutex() }
        }
        return groupLock.withLock {
            val userId = (extra as RoomConnector).currentUserId()
            // Takes the current state entry for this group. It is null when the key is absent or
            // the flow ends empty.
            val state = store.stateFlow.map { it[ActionTarget(query)] }.distinctUntilChanged().firstOrNull()
            val resolvedId = state?.remoteId
            // An already-resolved remote id wins without touching the repository.
            if (resolvedId != null) {
                return resolvedId
            }
            // Known local state must be a P2P, SAVED or ROOM conversation, and any other type
            // throws.
            if (state != null) {
                val type = state.local.type
                if (type != ConversationType.P2P && type != ConversationType.SAVED && type != ConversationType.ROOM) {
                    throw IllegalStateException("Unsupported")
                }
            }
            // With no local state there is nothing to resolve, so the id is returned unchanged.
            if (state == null) {
                return query
            }
            val conversation = state.local
            val peer = conversation.contentData
            val resolved = when {
                // For P2P the branches are tried in order: a registered peer by user id, then a
                // pending peer by handle, then the first participant other than the current user.
                // first throws if no such participant exists.
                conversation.type == ConversationType.P2P && peer is RegisteredPeer -> repository.byPeer(peer.userId)
                conversation.type == ConversationType.P2P && peer is PendingPeer ->
                    (tertiary as ContentLoader).fetchByName(peer.handle)
                conversation.type == ConversationType.P2P -> {
                    // The other participant is the first one that is not the current user.
                    val participantId = conversation.participants.all.first { it.id != userId.value }.id
                    repository.byParticipant(participantId)
                }
                conversation.type == ConversationType.SAVED -> repository.saved()
                conversation.type == ConversationType.ROOM -> repository.room()
                else -> return query
            }
            // Records the mapping from local to resolved id, so the next call returns early above.
            // For example, a SAVED group G1 with no remote id gets repository.saved(), say id S,
            // which stores G1 to S and returns S.
            store.updateItems(ActionTarget(conversation.id) to ActionTarget(resolved.id))
            resolved.id
        }
    }

    /**
     * Wraps the group produced by secondary in a MediaItems page with fixed arguments 0, false,
     * false.
     */
    suspend fun loadCollectionPage(query: EventSession): MediaItems {
        val conversation = (secondary as RoomOrSavedFactory).doWork(query) as Group
        return MediaItems(conversation, 0, false, false)
    }

    /**
     * Same body as loadCollectionPage, and variant 3 maps its flow through this one.
     */
    suspend fun loadCollectionPageAlt(query: EventSession): MediaItems {
        val conversation = (secondary as RoomOrSavedFactory).doWork(query) as Group
        return MediaItems(conversation, 0, false, false)
    }

    /**
     * Looks up the query, resolves the returned id, then reports an IdUpdate. If resolve throws,
     * the report is skipped and nothing is returned.
     */
    suspend fun resolveAndSend(query: String): String {
        val outcome = (extra as FetcherBase).execute(LookupRequest(query, null)) as Outcome
        val result = when (outcome) {
            is Success -> outcome.value as LookupResult
            is Failure -> throw outcome.error
            else -> throw NoWhenBranchMatchedException()
        }
        val resolved = (primary as MediaSessionHelper).resolve(result.id)
        (tertiary as StatusReporter).execute(IdUpdate(result.id))
        return resolved
    }
}
