/*
 * Manages a participant's session in a media room: the first join, rejoins after a socket
 * reconnect, and the send and receive transports with their producers and consumers. joinRoom
 * sends the join request over the socket and checks the reply for a waitlist or a livestream
 * viewer join. Otherwise it starts the room-info and polls fetches in parallel and runs
 * joinRoomInternal under a mutex. joinRoomInternal resets or reuses the transports, joins the
 * socket room, waits for both fetches and shares the local tracks. rejoinMediaRoom runs the same
 * internal path under the same mutex, and leaveRoom tears down transports at most once through a
 * lock-guarded job that awaitTeardown can join.
 */
package unnamed

import android.os.Trace
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Controls the media room: joining the room, setting up transports and managing producers and consumers.
 */
class MediaRoomController(
    private val socketService: RoomSocketHandler,
    private val repository: kotlinx.serialization.json.Json,
    private val socketClient: SocketHolder,
    private val stateHolder: RoomStateHolder,
    private val roomConfig: ParticipantSession,
    private val eventBus: ChatRepository,
    private val analytics: EventSender,
    private val mediaManager: ProviderFn,
    private val connectionSource: ConfigSource,
    private val sessionManager: PollsController,
    private val pendingEvent: MeetingClient?,
    private val stateProvider: ServiceAccessor<RoomState>,
    private val sessionProvider: ServiceAccessor<ConsumerController>,
    private val extraProvider: ServiceAccessor<Any?>,

) : ControllerListener {

    var retryCount = 0
    /**
     * Backing field behind participants and getParticipants; it is lateinit, so reading it before
     * it is set throws UninitializedPropertyAccessException.
     */
    lateinit var rtkParticipants: Participants

    // MeetingController's names for this room node's participants, scope, listeners and socket.
    var participants: Participants
        @JvmName("participantsHolder") get() = rtkParticipants
        set(value) {
            rtkParticipants = value
        }
    val scope get() = S_controllerScope
    val eventHub get() = analytics
    val roomSocket get() = socketService
    var isMediaRoomConnected = false
    var isJoinRoomInProgress: Boolean = false
    private val S_controllerScope = CoroutineScope(namedScopeContext("MediaRoomController"))
    var lastSyncTime: Instant? = null
    private val S_logTag = "MediaRoomController"

    /**
     * Built on the first getRealtimeClient call and reused after that, so every transport,
     * producer and consumer call goes through one client for the controller's lifetime.
     */
    private val S_realtimeClient by lazy {
        SfuClient(this)
    }

    /**
     * Replaced with a new empty set whenever a join, rejoin or receive-transport reconnect starts,
     * so entries never survive into a new session.
     */
    private var ongoingConsumerIds: LinkedHashSet<String> = linkedSetOf()

    /**
     * Set only inside leaveRoom while S_leaveRoomLock is held, and never cleared, so at most one
     * teardown job is ever created.
     */
    private val isTeardownStarted = atomic(false)
    private val S_teardownRoom = atomic<Job?>(null)
    private val S_leaveRoomLock = ReentrantLock()

    var isRoomDataFetched: Boolean = false
    private val roomDataScope = CoroutineScope(namedScopeContext("MediaRoomController"))
    /**
     * Pairs a mutex with the hash of the coroutine context holding it; joinRoom and
     * rejoinMediaRoom both take it, so a first join and a rejoin never run joinRoomInternal at
     * once.
     */
    private val joinMediaRoomState = FlushLock()
    /**
     * Holds the callbacks of the first pending join; joinRoomInternal and onLivestreamViewerJoined
     * invoke the success callback once and then null it.
     */
    private var joinRoomSuccess: JoinedCallback? = null
    private var joinRoomFailure: ErrorForwardingCallback? = null
    /**
     * Reconnect timer runner, given the room-data scope, a check on whether the room is joined,
     * and the room-info fetch and rejoin to run; startReconnectTimer and cancelReconnect drive it
     * under its lock.
     */
    private val listenerHolder = WindowCallbackManager(
        roomDataScope,
        { stateProvider().isRoomJoined },
        { fetchRoomInfo() },
        { rejoinMediaRoom() }
    )


    /**
     * Initiates the room joining process with the given callbacks.
     * @param onSuccess Callback to be invoked when room join is successful
     * @param onFailure Callback to be invoked when room join fails
     */
    suspend fun joinRoom(onSuccess: JoinedCallback?, onFailure: ErrorForwardingCallback?) {
        eventBus.emit(RoomJoiningEvent)

        // Callbacks are kept only when none are stored yet, so a repeated call while a join is
        // pending leaves the first caller's callbacks in place.
        if (joinRoomSuccess == null) joinRoomSuccess = onSuccess
        if (joinRoomFailure == null) joinRoomFailure = onFailure

        val peerId = roomConfig.peerId
        val self = stateProvider().self
        val userId = self.userId
        val name = self.name
        val picture = self.picture
        val customParticipantId = self.customParticipantId
        var primaryJob: Deferred<*>? = null
        var secondaryJob: Deferred<*>? = null
        try {
            roomConfig.roomUuid = ""
            val peer = Peer(peerId, name, userId, picture, customParticipantId)
            val roomUuid = roomConfig.roomUuid

            val request = JoinRoomRequest(peer, roomUuid)
            val payload = JoinRoomRequest.ADAPTER.encode(request)
            val response = socketClient.sendRequest(ApiRequest.JOIN_ROOM.id, payload)

            if (response == null) {
                LogBatcher.error("$S_logTag::joinRoom::socket response is null")
                throw Exception("Failed to join room")
            }
            LogBatcher.info("$S_logTag::join to socket room")

            val joinResponse = RoomJoinInfo.ADAPTER.decode(response)
            val selfParticipant = stateProvider().self
            val stageType = joinResponse.peer?.stageType
            // The server stage type's ordinal is mapped by position: 1 gives ON_STAGE, 2
            // ACCEPTED_TO_JOIN_STAGE, 3 REQUESTED_TO_JOIN_STAGE; a missing peer, ordinal 0 or any
            // other value gives OFF_STAGE.
            selfParticipant.stageStatus = when (stageType?.ordinal) {
                1 -> StageStatus.ON_STAGE
                2 -> StageStatus.ACCEPTED_TO_JOIN_STAGE
                3 -> StageStatus.REQUESTED_TO_JOIN_STAGE
                else -> StageStatus.OFF_STAGE
            }


            val waitlisted = joinResponse.peer?.waitlisted ?: false
            // A waitlisted participant stops here with request status WAITING and isRoomJoined
            // still false, so no transports are made and no success callback runs.
            if (waitlisted) {
                LogBatcher.debug("$S_logTag::joinRoom::self is waitlisted")
                val waitingSelf = stateProvider().self
                waitingSelf.requestStatus = RequestStatus.WAITING
                stateProvider().emitEvent { it.onSelfWaitlisted() }
                return
            }
            stateProvider().isRoomJoined = true
            // In a livestream, anyone not already on stage joins as a viewer and finishes in
            // onLivestreamViewerJoined, skipping transports and media entirely.
            if (roomConfig.roomType == RoomType.LIVESTREAM) {
                val stageStatus = stateProvider().self.stageStatus
                if (stageStatus != StageStatus.ON_STAGE) {
                    stateProvider().isViewerMode = true
                    roomConfig.joinedAsViewer = true
                    onLivestreamViewerJoined(stageStatus)
                    return
                }
            }

            // Room info and polls start in parallel in roomDataScope; joinRoomInternal awaits them
            // only after the socket join, so their network time overlaps the join.
            primaryJob = roomDataScope.async { fetchRoomInfo() }
            secondaryJob = roomDataScope.async { sessionManager.loadPolls() }

            // Guards against re-entering the join lock from the coroutine that already holds it.
            val lock = joinMediaRoomState
            val contextHash = coroutineContext.hashCode()
            // The mutex isn't reentrant, so a nested acquire from the same coroutine would suspend
            // forever; matching the stored context hash turns that case into an immediate
            // IllegalStateException.
            if (lock.ownerHash == contextHash) {
                val message =
                    "Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls."
                val deadlock = IllegalStateException(message)
                LogBatcher.logError(message, deadlock)
                throw deadlock
            }
            lock.ownerHash = contextHash
            try {
                lock.mutex.withLock {
                    joinRoomInternal(primaryJob = primaryJob, secondaryJob = secondaryJob)
                }
            } finally {
                lock.ownerHash = null
            }

        } catch (e: CancellationException) {
            // Cancelling the parent doesn't stop these deferreds, because they run in
            // roomDataScope; they are cancelled by hand before the cancellation is rethrown.
            secondaryJob?.cancel()
            primaryJob?.cancel()
            throw e
        } catch (e: Exception) {
            LogBatcher.logError("$S_logTag::joinRoom", e)
            eventBus.emit(RoomJoinFailedEvent(JoinRoomError(null)))
            onFailure?.invoke(JoinRoomError(null))
        }
    }

    suspend fun handlePeerUpdate(peerId: String) {
        // Runs the pause on the controller scope's context, so it uses that scope's dispatcher
        // rather than the caller's.
        withContext(S_controllerScope.coroutineContext) {
            deactivatePeer(peerId)
        }
    }


    /**
     * Fetches room information from the server and stores the room start time.
     * @return A success marker, or a failure holding the exception
     */
    suspend fun fetchRoomInfo(): Any {
        // Errors come back as an OperationFailure value rather than an exception; only
        // cancellation propagates, so a caller awaiting the deferred must check the result type.
        return try {
            val response = socketClient.sendRequest(ApiRequest.GET_ROOM_INFO.id, null)
            if (response == null) {
                throw Exception("GET_ROOM_INFO response is null")
            } else {
                val room = RoomInfoResponse.ADAPTER.decode(response).room
                    ?: throw Exception("GET_ROOM_INFO room field is null")

                // createdAt is taken as seconds. Instant prints a whole-second value with no
                // fraction, so replacing "Z" turns, for example, "…T10:15:30Z" into
                // "…T10:15:30.000Z", a fixed three-digit millisecond form.
                val createdAtMillis = room.createdAt * 1000L
                val startedAt = Instant.fromEpochMilliseconds(createdAtMillis).toString().replace("Z", ".000Z")
                roomConfig.roomInfo.startedAt = startedAt
                OperationSuccess()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            OperationFailure(e)
        }
    }


    /**
     * Completes joining a livestream as a viewer who is not on stage.
     * @param stageStatus stage status of the local participant from the socket server
     */
    suspend fun onLivestreamViewerJoined(stageStatus: StageStatus) {

        val tag = S_logTag
        LogBatcher.logEvent(
            "$tag.onLivestreamJoinedAsViewer",
            LogLevel.Info,
            mapOf("stageStatus" to stageStatus.toString())
        )

        // Maps each internal stage status one-to-one onto the public enum handed to listeners.
        val publicStatus = when (stageStatus) {
            StageStatus.OFF_STAGE -> PublicStageStatus.OFF_STAGE
            StageStatus.REQUESTED_TO_JOIN_STAGE -> PublicStageStatus.REQUESTED_TO_JOIN_STAGE
            StageStatus.ACCEPTED_TO_JOIN_STAGE -> PublicStageStatus.ACCEPTED_TO_JOIN_STAGE
            StageStatus.ON_STAGE -> PublicStageStatus.ON_STAGE
        }

        analytics.notifyListeners { it.onStageStatusUpdated(publicStatus) }
        sessionManager.loadPolls()

        // SelfJoinedEvent is sent only when a MeetingClient was passed in; the room-joined event
        // below is sent either way.
        val pending = pendingEvent
        if (pending != null) {
            val self = stateProvider().self
            val settings = stateProvider().self.settings
            eventBus.emit(SelfJoinedEvent(self, pending, settings))
        }

        val meetingId = roomConfig.meetingId
        val roomInfo = roomConfig.roomInfo

        val title = roomInfo.title ?: ""
        val startedAt = roomInfo.startedAt ?: ""
        val roomType = roomConfig.roomType.name
        val designToken = roomConfig.designToken
        eventBus.emit(RoomJoinedEvent(meetingId, title, startedAt, roomType, designToken))
        LogBatcher.debug("$tag: Join room completed as livestream viewer")

        // The success callback stored by joinRoom runs here at most once and is then cleared,
        // matching the non-viewer path in joinRoomInternal.
        val success = joinRoomSuccess
        if (success != null) {
            success.invoke()
            joinRoomSuccess = null
        }
    }

    /**
     * Rejoins the media room when the last sync is at least five seconds old.
     */
    suspend fun rejoinMediaRoom() {
        val now = Clock.System.now()
        // With no recorded sync time, nothing is rejoined. For example, a last sync 3000 ms ago
        // returns early; one 7000 ms ago proceeds.
        val lastSync = lastSyncTime ?: return
        val elapsed = now - lastSync
        if (elapsed.inWholeMilliseconds < 5000L) return

        isJoinRoomInProgress = true
        ongoingConsumerIds = linkedSetOf()
        // Moving the sync time forward before the join makes any further call within the next 5000
        // ms return early, so bursts of reconnects yield one rejoin.
        lastSyncTime = now

        // Guards against re-entering the join lock from the coroutine that already holds it.
        val lock = joinMediaRoomState
        val contextHash = coroutineContext.hashCode()
        if (lock.ownerHash == contextHash) {
            val message =
                "Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls."
            val deadlock = IllegalStateException(message)
            LogBatcher.logError(message, deadlock)
            throw deadlock
        }
        lock.ownerHash = contextHash
        try {
            lock.mutex.withLock {
                // A rejoin skips the room-info and polls fetches and the joined events and
                // callbacks; it only rebuilds the media session.
                joinRoomInternal(isRejoin = true)
            }
        } finally {
            lock.ownerHash = null
        }
    }


    /**
     * Called when a media transport has connected.
     */
    suspend fun onTransportConnected(transport: SfuTransport) {
        // While a join is in progress and the room isn't yet marked connected, the join path
        // itself builds the transports, so this callback does nothing.
        if (!isMediaRoomConnected && isJoinRoomInProgress) return

        val iceServers = connectionSource.fetchTransportConfig().iceServers
        transport.connect()

        // Any transport that isn't send-only is handled as the receive side: producers are closed,
        // a RECV transport is created, tracked consumers are cleared and the consumer controller
        // refreshes with true.
        if (transport.direction != TransportDirection.SendOnly) {
            getRealtimeClient().closeProducers(null)
            getRealtimeClient().createTransport(TransportType.RECV, iceServers)
            ongoingConsumerIds = linkedSetOf()
            sessionProvider().refreshConsumers(true)
            return
        }

        getRealtimeClient().createTransport(TransportType.SEND, iceServers)

        LogBatcher.debug("$S_logTag: Transport connected now need to start creating producers")

        // The video producer is created with a null track when video is off, so the producer
        // exists before the camera is turned on.
        val videoTrack = if (stateProvider().self.videoEnabled) {
            mediaManager.localMedia().videoTrack()
        } else {
            null
        }

        getRealtimeClient().createVideoProducer(videoTrack)

        // Mic media is disabled before the mic is shared, and the producer is paused afterwards if
        // audio is off, so a muted participant's mic starts out paused.
        getRealtimeClient().setMediaEnabled(WidgetSession.MIC, false)

        getRealtimeClient().shareMic(mediaManager.localMedia().audioTrack())

        if (!stateProvider().self.audioEnabled) {
            getRealtimeClient().pauseProducer(WidgetSession.MIC, true)
        }
    }

    suspend fun shareMediaTracks() {
        val tag = S_logTag
        LogBatcher.debug("$tag.shareMediaTracksExt")

        val permissions = roomConfig.roomInfo.permissions


        // The mic is shared only when the room allows it, the room permissions grant audio, and
        // the participant has audio on.
        if (stateProvider().isMicAllowed() && permissions.canProduceAudio && stateProvider().self.audioEnabled) {
            LogBatcher.debug("$tag.shareMediaTracksExt::sharing Mic")
            getRealtimeClient().shareMic(mediaManager.localMedia().audioTrack())
        }

        if (stateProvider().isCamAllowed() && stateProvider().self.videoEnabled && permissions.canProduceVideo) {
            // The camera also needs the participant to be on stage, which the mic does not.
            if (stateProvider().self.stageStatus == StageStatus.ON_STAGE) {
                LogBatcher.debug("$tag.shareMediaTracksExt::sharing Cam")

                getRealtimeClient().shareCam(mediaManager.localMedia().videoTrack())
            }
        }

        val client = getRealtimeClient()

        val audioTrack = client.audioTrack
        val videoTrack = client.videoTrack
        // Copies the client's current video track onto the self participant, whether or not the
        // camera was shared above.
        stateProvider().self.videoTrack = videoTrack

    }

    suspend fun activatePeers(list: List<String>) {
        LogBatcher.debug("$S_logTag: activatePeers ${list.size} peers")
        // An empty list returns before any consumer lookup.
        if (list.isEmpty()) return

        val newProducers = mutableListOf<ProducerState2>()
        val consumersToResume = mutableListOf<SfuConsumer>()

        for (peerId in list) {
            // Each producer is sorted by whether some consumer already carries its id. For
            // example, producer A with a paused consumer and an unpaused producer is resumed,
            // while producer B with no consumer is consumed in one batch below.
            val producers = getPeerProducers(peerId)
            if (producers.isNotEmpty()) {
                val consumed = mutableListOf<ProducerState2>()
                val unconsumed = mutableListOf<ProducerState2>()
                for (producer in producers) {
                    if (getRealtimeClient().consumers().values.any { it.producerId == producer.id }) {
                        consumed.add(producer)
                    } else {
                        unconsumed.add(producer)
                    }
                }
                for (producer in consumed) {
                    val consumer = getRealtimeClient().consumers().values.firstOrNull { it.producerId == producer.id }
                    // Only consumers paused while their producer is active are resumed; one paused
                    // at both ends stays paused.
                    if (consumer != null && !producer.isPaused && consumer.isPaused) {
                        consumersToResume.add(consumer)
                    }
                }
                newProducers.addAll(unconsumed)
            }
        }

        if (newProducers.isNotEmpty()) {
            // All new producers from every listed peer are passed to a single consumeProducers
            // call.
            getRealtimeClient().consumeProducers(newProducers)
        }

        val iterator = consumersToResume.iterator()
        while (iterator.hasNext()) {
            val consumer = iterator.next()
            getRealtimeClient().setConsumerPaused(consumer, false)
        }
    }

    override fun startReconnectTimer() {
        val runner = listenerHolder
        val lock = runner.lock
        lock.lock()
        val job: Job
        try {
            // Returns without starting anything when the runner is disabled or a timer is already
            // running, so repeated calls start at most one timer.
            if (!runner.isEnabled() || runner.isStarted) return
            runner.isStarted = true
            val generation = runner.generation.incrementAndGet()
            var timerJob: Job? = null
            // The job is lazy, so timerJob is assigned before the body runs; it captures the
            // variable, and the body sees the job itself, not null.
            job = runner.scope.launch(start = CoroutineStart.LAZY) {
                runner.runTimer(generation, timerJob)
            }
            timerJob = job
            runner.job = job
        } finally {
            lock.unlock()
        }
        // The job is started after the lock is released, so the timer body never begins while this
        // thread holds the runner lock.
        job.start()
    }

    override fun onSocketReconnected() {
        S_controllerScope.launch {
            rejoinMediaRoom()
        }
    }

    override fun onStageStatusChanged() {
        val el = stateProvider
        val isWaitlisted = el().self.requestStatus == RequestStatus.WAITING
        // Both viewer mode and waitlisting trigger leaveRoom, but leaveRoom returns at once unless
        // viewer mode is set, so a waitlisted non-viewer leaves nothing.
        if (el().isViewerMode || isWaitlisted) {
            roomDataScope.launch {
                leaveRoom()
            }
        }
    }

    override fun leaveRoom() {
        if (!stateProvider().isViewerMode) return

        // The reconnect timer is stopped and the room marked not joined before teardown, so the
        // timer's joined check fails if it fires.
        cancelReconnect()
        stateProvider().isRoomJoined = false

        lateinit var teardownJob: Job
        var shouldLaunch = false
        S_leaveRoomLock.lock()
        try {
            // The check and the job creation happen under one lock, so concurrent calls create one
            // teardown job; later calls only repeat the cancel and flag steps.
            if (!isTeardownStarted.value) {
                teardownJob = roomDataScope.launch(start = CoroutineStart.LAZY) {
                    getRealtimeClient().resetTransports()
                }
                S_teardownRoom.value = teardownJob
                isTeardownStarted.value = true
                shouldLaunch = true
            }
        } finally {
            S_leaveRoomLock.unlock()
        }

        // The lazy job is started outside the lock, so resetTransports never begins while the lock
        // is held.
        if (shouldLaunch) {
            teardownJob.start()
        }
    }

    override fun onRoomClosed() {
        roomDataScope.launch {

        }
    }

    override fun cancelReconnect() {
        val runner = listenerHolder
        val lock = runner.lock
        val job: Job?
        lock.lock()
        try {
            // Bumping the generation gives any timer still running a number that no longer matches
            // the current one; the job is taken under the lock and cancelled after it is released.
            runner.generation.incrementAndGet()
            runner.isStarted = false
            job = runner.job
            runner.job = null
        } finally {
            lock.unlock()
        }
        job?.cancel(null)
    }


    fun createConsumer(producer: ProducerState2) {
        // A producer whose peer isn't among the current participants is dropped with a warning.
        val participant = getParticipants().participants().firstOrNull { it.id == producer.peerId }
        if (participant == null) {
            LogBatcher.warn("$S_logTag: createConsumer: participant not found")
            return
        }
        val kind = producer.kind
        // Kind and screenshare choose the slot: "video" gives CAM or SCREENSHARE_VIDEO, "audio"
        // gives MIC or SCREENSHARE_AUDIO; any other kind throws IllegalStateException.
        val type = when {
            kind == "video" -> {
                if (producer.isScreenShare) WidgetSession.SCREENSHARE_VIDEO else WidgetSession.CAM
            }

            kind == "audio" -> {
                if (producer.isScreenShare) WidgetSession.SCREENSHARE_AUDIO else WidgetSession.MIC
            }

            else -> {
                error("Unknown producer type: $kind")
            }
        }

        // Writing into the slot replaces any producer already stored for that media type on the
        // participant.
        participant.producers[type] = producer
    }


    suspend fun awaitTeardown() {

        val teardownJob: Job?
        S_leaveRoomLock.lock()
        try {
            // Reads the flag and job under the same lock leaveRoom uses; before any teardown it
            // returns at once, otherwise it suspends until resetTransports finishes.
            if (isTeardownStarted.value) {
                teardownJob = S_teardownRoom.value
            } else {
                teardownJob = null
            }
        } finally {
            S_leaveRoomLock.unlock()
        }

        teardownJob?.join()
    }

    suspend fun deactivatePeer(peerId: String) {
        val tag = S_logTag
        LogBatcher.debug("$tag: deactivatePeer $peerId")

        val producers = getPeerProducers(peerId)
        val consumerIds = mutableListOf<ConsumerId>()

        for (producer in producers) {
            val kind = producer.kind
            var consumerId: String? = null


            val producerId = producer.id

            // Only camera video is paused: audio and screenshare producers keep playing, and
            // producers with no matching consumer are skipped.
            if (kind == "audio" || (kind == "video" && producer.isScreenShare)) {
                LogBatcher.debug("$tag: We don't want to pause audio or screenshare")
                consumerId = null
            } else {
                val consumer = getRealtimeClient().consumers().values.firstOrNull { it.producerId == producerId }

                consumerId = consumer?.id
                if (consumerId == null) {
                    LogBatcher.debug("$tag: Consumer not found in deactivate producers $producerId")
                    consumerId = null
                }
            }
            val id = if (consumerId != null) ConsumerId(consumerId) else null
            if (id != null) {
                consumerIds.add(id)
            }
        }

        // The pause call and the set removal happen only when a camera consumer was found; a peer
        // with only audio keeps its entry.
        if (consumerIds.isNotEmpty()) {
            getRealtimeClient().pauseConsumers(consumerIds, null)
            ongoingConsumerIds.remove(peerId)
        }
    }


    private fun getPeerProducers(peerId: String): List<ProducerState2> {
        // An unknown peer yields an empty list, which activatePeers skips and which leaves
        // deactivatePeer with nothing to pause.
        return getParticipants().participants().firstOrNull { it.id == peerId }?.producers?.values?.toList() ?: emptyList()
    }

    /**
     * Collects every participant's producers into one list and returns the first whose id matches,
     * or null.
     */
    private fun findConsumerById(producerId: String): ProducerState2? {
        val list = mutableListOf<ProducerState2>()

        for (participant in getParticipants().participants()) {
            val collection = participant.producers.values
            list.addAll(collection)
        }

        return list.firstOrNull { it.id == producerId }
    }


    fun getParticipants() = rtkParticipants

    private fun getRealtimeClient() = S_realtimeClient

    private suspend fun joinRoomInternal(
        isRejoin: Boolean = false,
        reuseTransports: Boolean = false,
        primaryJob: Deferred<*>? = null,
        secondaryJob: Deferred<*>? = null,
    ) {

        // Transports are reused only when reuseTransports is set and both transports report
        // connected in both checks; with the default false, every join resets them.
        val transportsConnected = if (reuseTransports) {
            val client = getRealtimeClient()
            val sendConnected = client.sendTransport?.isConnected() == true
            val recvConnected = client.recvTransport?.isConnected() == true
            val states = client.transportStates
            sendConnected && recvConnected &&
                states.recvState.value == MediaTransportState.CONNECTED &&
                states.sendState.value == MediaTransportState.CONNECTED
        } else {
            false
        }

        if (!transportsConnected) {
            getRealtimeClient().resetTransports()
        }

        ongoingConsumerIds = linkedSetOf()
        isJoinRoomInProgress = true

        try {
            // Each trace section gets a random cookie, so overlapping joins produce separate async
            // sections in the trace.
            val joinCookie = Random.nextInt()
            Trace.beginAsyncSection("socketHandler.joinRoom", joinCookie)
            socketService.joinRoom(stateProvider().self.userId, isRejoin)
            Trace.endAsyncSection("socketHandler.joinRoom", joinCookie)

            // Fresh transports are created only after the socket join returns, and only when the
            // old ones were reset.
            if (!transportsConnected) {
                getRealtimeClient().createTransports()
            }

            val completeCookie = Random.nextInt()
            Trace.beginAsyncSection("completeJoinRoom", completeCookie)
            coroutineScope {
                // Polls and then room info are awaited before tracks are shared; a failing fetch
                // returns a failure value, so it doesn't stop the join.
                secondaryJob?.await()
                primaryJob?.await()
                shareMediaTracks()
            }
            Trace.endAsyncSection("completeJoinRoom", completeCookie)
            // The room is joined: the room node's listeners and the caller hear of it once, as a
            // livestream viewer's join reports it.
            if (!isRejoin) {
                analytics.notifyListeners { it.onRoomJoined(getParticipants().joined, null, stateProvider().self.stageStatus) }
                eventBus.emit(RoomJoinedEvent(roomConfig.meetingId, roomConfig.roomInfo.title ?: "", roomConfig.roomInfo.startedAt ?: "", roomConfig.roomType.name, roomConfig.designToken))
                joinRoomSuccess?.invoke()
                joinRoomSuccess = null
            }
            // The in-progress flag is cleared on success, on cancellation and on any failure, so
            // onTransportConnected is never left blocked by a finished join.
            isJoinRoomInProgress = false
        } catch (e: CancellationException) {
            isJoinRoomInProgress = false
            throw e
        } catch (e: Exception) {
            isJoinRoomInProgress = false
            // Only a first join cancels the fetches and reports failure to the stored callback; a
            // failed rejoin is logged and nothing else.
            if (!isRejoin) {
                secondaryJob?.cancel()
                primaryJob?.cancel()
                LogBatcher.logError("$S_logTag: Error on sending join room request", e)
                eventBus.emit(RoomJoinFailedEvent(JoinRoomError(null)))
                joinRoomFailure?.invoke(JoinRoomError(null))
            } else {
                LogBatcher.logError("$S_logTag: media rejoin failed before completeJoinRoom", e)
            }
        }
    }

}
