/*
 * Runs one of many unrelated operations on a single untyped delegate, choosing it by the numeric
 * kind held with that delegate. Each secondary constructor fixes the kind from the delegate's
 * declared type, and invoke then casts both the delegate and its argument to what that kind
 * expects. A kind that does not match the delegate's real type, or an argument of the wrong type,
 * fails at the cast inside invoke. The companion offers two stateless helpers, and trySend backs
 * the realtime retry loop in sendRealtimeEvent.
 */
package unnamed

import android.content.ContextWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class RemoteSink(
    val kind: Byte,
    val delegate: Any
) : FetcherBase() {

    companion object {
        @JvmStatic
        fun createQuery(text: String): GroupMeta {
            // Both id parts are generated fresh, so each call yields a distinct key even for the
            // same text.
            val key = ItemKey(EntityId.generate(), EntityId.generate())
            // The text travels as the image content's first field, with zero sizes and no optional
            // fields.
            val content = ImageContent(text, 0, 0, null, null, null)
            val createdAt = SdkDependentFactory.FACTORY.now().toEpochMillis()
            return GroupMeta(key, null, content, null, null, false, false, createdAt, null, emptyList(), LogLevel3.LOCAL)
        }

        @JvmStatic
        fun findRoot(node: GeneralInterest): GeneralInterest {
            val p = node.parent
            return if (p != null) findRoot(p) else node
        }
    }

    // --- Constructors ---
    constructor(c: RoomLink) : this(2, c)
    /**
     * Each secondary constructor pairs a delegate type with the kind that invoke routes to the
     * matching method, for example RoomLink with 2 and so connectToRoom.
     */
    constructor(c: MediaMapper) : this(11, c)
    constructor(c: GroupRepository) : this(4, c)
    constructor(c: TreeWorkerClient) : this(0, c)
    constructor(c: WorkLocalStore) : this(14, c)
    constructor(c: RoomConnector) : this(8, c)
    constructor(c: RealtimeSocketClient) : this(16, c)
    constructor(c: RoomRevisionClient) : this(1, c)
    constructor(c: BatchUpdater) : this(6, c)
    constructor(c: EventTopicSubscriber) : this(18, c)

    // --- Main Dispatcher ---
    override suspend fun invoke(arg: Any?): Any? {
        // Any kind not listed, such as 19 or a negative byte, falls to the else branch and is
        // treated as a background upload.
        return when (kind.toInt()) {
            0 -> handleMembership(arg as OwnerViewerParams)
            1 -> checkRevision(arg as OwnerViewerParams2)
            2 -> connectToRoom()
            3 -> searchUsers((arg as MediaRef).url)
            4 -> saveGroup(arg as Group)
            5 -> enqueueSend(arg as GroupReply)
            6 -> deleteMessage(arg as ChatRef)
            7 -> loadTrending()
            8 -> resolveSelection(arg as SelectionRequest)
            9 -> mapToCategory(arg as ShareTarget)
            10 -> resizeImage(arg as FeedItem)
            11 -> buildFromRequest(arg as UploadRequest)
            12 -> reportMessages()
            13 -> checkShareEligibility()
            14 -> initialize()
            15 -> autoDetect(arg as StatusQuery)
            16 -> sendRealtimeEvent(arg as RealtimeEvent)
            17 -> enqueueSave(arg as Iterable<HealingEventEntity?>)
            18 -> publishDebugEvent(arg as EventSession)
            else -> buildCustomBackground(arg as BackgroundUpload)
        }
    }

    suspend fun handleMembership(p: OwnerViewerParams): Boolean {
        val c = delegate as TreeWorkerClient
        val input = listOf(IdWrapper(p.ownerId))
        // Sends a one-element list and reports membership by whether the result contains an
        // IdWrapper equal to the owner's, so this relies on IdWrapper equality.
        val output = c.execute(input, p.viewerId)
        return IdWrapper(p.ownerId) in output
    }

    suspend fun checkRevision(p: OwnerViewerParams2): Any? {
        val c = delegate as RoomRevisionClient
        return c.checkRevision(p.ownerId, p.viewerId)
    }

    suspend fun connectToRoom() {
        val link = delegate as RoomLink
        // The connect call runs on the link's own dispatcher rather than on the caller's.
        withContext(link.dispatcher) { link.connect() }
    }

    suspend fun searchUsers(query: String): MediaRef {
        val session = (delegate as MediaGateway).openSession(false)
        try {
            return when (val outcome = session.submit(createQuery(query))) {
                is Success -> outcome.value as MediaRef
                is Failure -> throw outcome.error
            }
        } finally {
            // Runs on success and on failure, so the session is released even when the failure's
            // error is rethrown.
            session.release()
        }
    }

    suspend fun saveGroup(group: Group) {
        (delegate as GroupRepository).save(group)
    }

    suspend fun enqueueSend(reply: GroupReply) {
        EventTracker.track(ReplyEnqueuedEvent(reply))
        (delegate as MultiPurposeHolder).enqueueSend(reply.id)
    }

    suspend fun deleteMessage(chat: ChatRef) {
        // The chat key is wrapped in a LookupKey before the store's delete is called.
        val store = (delegate as BatchUpdater).store
        val key = LookupKey(chat.key)
        store.delete(key)
    }

    suspend fun resolveSelection(request: SelectionRequest): SelectionState {
        val connector = delegate as RoomConnector
        // Takes only the current first state of the flow; null entries are treated as an empty
        // list.
        val entries = connector.state.first().entries ?: emptyList()
        val items = entries.map { it.item }
        val firstOwner = items.filterIsInstance<OwnerItem>().firstOrNull()?.participant
        // Keeps visible items with a participant and drops repeated ids, keeping the first
        // occurrence; if A, B and A again are visible, the list is A, B.
        val participants = items.asSequence()
            .filter { it.isVisible }
            .map { it.participant }
            .filter { it != null }
            .map { it!! }
            .distinctBy { it.id }
            .toList()
        // An explicit participant wins; otherwise the first owner item's participant is selected,
        // which may be null.
        val selected = request.participant ?: firstOwner
        val pinned = if (request.pinFirst) firstOwner else null
        return SelectionState(participants, selected, pinned)
    }

    suspend fun buildFromRequest(m: UploadRequest) {
        val mapper = delegate as MediaMapper
        when (m) {
            is Media3 -> {
                val m1 = m.mediaCreationTimestampMs
                // Builds one media record per group, so three entries in groupInfo give three
                // GroupMedia and, below, three replies, inserted together in one call.
                val t = m.groupInfo.map { f ->
                    val content: MediaContent = when (m.mediaType) {
                        MediaType.IMAGE -> ImageContent(m.url, m.width, m.height, m.mimeType, m1, m.imageInfo)
                        MediaType.VIDEO -> {
                            val video = m.videoInfo
                            // Video content takes its thumbnail and preview from optional video
                            // info, so both are null when that info is missing.
                            VideoContent(m.url, video?.thumbnailUrl, video?.previewUrl, m.width, m.height, m.mimeType, m1, 0L)
                        }
                    }
                    GroupMedia(
                        m.authorId, m.localId, f.groupId, content, null, m.caption, false, false,
                        m.mediaCreationTimestampMs, m.expiresAt, m.tags, LogLevel3.LOCAL
                    )
                }
                val a = m.groupInfo.map { f2 ->
                    LocalGroupReply(
                        m.ownerId, m.localId, f2.groupId, Recipients(listOf(m.authorId)), null, false, null,
                        m.mediaCreationTimestampMs, LogLevel3.LOCAL
                    )
                }
                withContext(mapper.dispatcher) { mapper.insert(t, a) }
            }
            is ReplyRequest -> {
                val adj = m.target
                val reply = LocalGroupReply(adj.ownerId, m.localId, adj.groupId, m.audience, m.replyTo, false, null, m.createdAt, LogLevel3.LOCAL)
                val group = listOf(reply)
                // A reply request inserts only the single reply, with no media.
                withContext(mapper.dispatcher) { mapper.insert(emptyList(), group) }
            }
            is DraftRequest, is CancelledRequest, is RetryRequest -> {
                // no-op
            }
        }
    }

    suspend fun reportMessages() {
        val outcome = (delegate as IntroFlagUseCase).fetch(IntroFlag("rooms_owner_intro"))
        // Success is ignored; only a failure has an effect, rethrowing its error to the caller.
        when (outcome) {
            is Success -> Unit
            is Failure -> throw outcome.error
        }
    }

    suspend fun checkShareEligibility(): ShareEligibility {
        val client = (delegate as ClientHolder).client as EligibilityClient
        // A context override is preferred over the application context when set.
        val context: ContextWrapper = AppContextHolder.contextOverride ?: AppContextHolder.app
        val account = AccountLookup.find(context) ?: return ShareEligibility.NOT_SHARED
        val statusRequest = StatusRequest(account)
        val statusConnection = client.connection
        // With no connection or a client that is not ready, a task that has already failed stands
        // in for the posted request.
        val statusTask: PendingTask = if (statusConnection != null) {
            if (!client.isReady()) {
                EligibilityClient.failure(-6)
            } else {
                val source = TaskSource()
                // Requests are dispatched on the connection's handler thread
                statusConnection.handler().post(
                    TaskRunnable(statusConnection, source, source, TaskRunnable(client, source, source, statusRequest, 1), 2)
                )
                source.task
            }
        } else {
            EligibilityClient.failure(-2)
        }
        val status = (awaitTask(statusTask) as ShareStatus).status
        // Anything but a status of exactly 1, including null, ends the check as NOT_SHARED before
        // the age range is asked for.
        if (status == null || status != 1) {
            return ShareEligibility.NOT_SHARED
        }
        val rangeRequest = AgeRangeRequest(7)
        val rangeConnection = client.connection
        // The age range request follows the same posting path as the status request.
        val rangeTask: PendingTask = if (rangeConnection != null) {
            if (!client.isReady()) {
                EligibilityClient.failure(-6)
            } else {
                val source = TaskSource()
                rangeConnection.handler().post(
                    TaskRunnable(rangeConnection, source, source, TaskRunnable(client, source, source, rangeRequest, 0), 2)
                )
                source.task
            }
        } else {
            EligibilityClient.failure(-2)
        }
        val range = awaitTask(rangeTask) as AgeRange
        val lower = range.lowerBound
        val upper = range.upperBound
        // A null lower bound counts as eligible only if the upper bound is null as well; lower 16
        // is eligible, lower 13 is not, and null lower with upper 17 is not.
        val eligible = if (lower == null) upper == null else lower >= 16
        return if (eligible) ShareEligibility.ELIGIBLE else ShareEligibility.NOT_ELIGIBLE
    }

    suspend fun initialize() {
        val store = delegate as WorkLocalStore
        val createdAt = SdkDependentFactory.FACTORY.now().toEpochMillis()
        // The state starts with the current time and an empty map.
        val state = ServiceHolder(createdAt, emptyMap())
        store.database.runInTransaction {
            // The save runs inside a database transaction.
            store.saveNotifier(NotifierType.SIGN_UP_NOTIFIER, state)
        }
    }

    fun autoDetect(v: StatusQuery): Flow<Any?> {
        val source = delegate as StatusSource
        val key = v.key
        // Emits one loaded value; a load failure is passed to onFailure and the flow completes
        // without emitting.
        return flow { emit(source.load(key)) }
            .catch { source.onFailure(it) }
            .distinctUntilChanged()
    }

    suspend fun sendRealtimeEvent(event: RealtimeEvent) {
        val socket = delegate as RealtimeSocketClient
        Logger.log(LogLevel.INFO, "Prepare to send realtime event. " + socket.state.value + " " + event, null)
        // Retry until the event goes out, waiting for the socket to reopen between attempts
        while (!trySend(socket, event)) {
            delay(500.milliseconds)
            // Suspends until the socket reports OPEN, so no attempt is repeated while the socket
            // is still closed.
            socket.state.first { it == SocketState.OPEN }
        }
    }

    suspend fun enqueueSave(items: Iterable<HealingEventEntity?>) {
        // Null entries are dropped first, and an all-null or empty input never reaches the
        // delegate.
        val pending = items.filterNotNull()
        if (pending.isEmpty()) return
        (delegate as ListConverter).save(pending)
    }

    suspend fun publishDebugEvent(v: EventSession) {
        // Publishing is moved to the IO dispatcher.
        withContext(Dispatchers.IO) {
            (delegate as EventTopicSubscriber).publish(v)
        }
    }

    suspend fun buildCustomBackground(m: BackgroundUpload): CustomBackground {
        val gateway = delegate as MediaGateway
        val key = m.key
        // The extension is the text after the last dot; a path without a dot uses the whole path
        // as the extension.
        val extension = m.filePath.substringAfterLast('.')
        // For owner 5, id 9 and file "b.png" the upload path is custom_la/5/9_background.png.
        val url = gateway.uploadFile("custom_la/" + key.ownerId + "/" + key.id + "_background." + extension, m.filePath)
        return CustomBackground(m.template.id, url, m.extra)
    }

    suspend fun trySend(ws: RealtimeSocketClient, event: RealtimeEvent): Boolean {
        val outcome: Outcome = try {
            var sent = true
            // A socket that is not open yields false without attempting a send.
            if (ws.state.value != SocketState.OPEN) {
                sent = false
            } else {
                ws.outgoing.send(event)
                Logger.log(LogLevel.INFO, "Sent realtime event. $event", null)
            }
            Success(sent)
        } catch (e: Throwable) {
            // A throw from the send is caught and turned into false, so the caller's loop retries
            // instead of failing.
            Failure(e)
        }
        return when (outcome) {
            is Success -> outcome.value as Boolean
            is Failure -> false
        }
    }
}
