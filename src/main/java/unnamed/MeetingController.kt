/*
 * Runs one meeting session from start to end. It initialises the meeting once under a lock, builds
 * the sub-controllers for a room and wires their socket subscriptions, joins, leaves, switches to
 * a connected meeting and releases everything. Each initialisation decodes the auth token, creates
 * a MetaController and runs a core task. initMeetingSubmodules then builds the controllers in
 * dependency order: polls and room node first, then host, participant, self, and the rest. Each
 * controller takes the listeners of the holder field it replaces, so subscribers stay attached
 * across room switches. The isInitialized flag is shared state: only a successful init sets it,
 * and leaveRoom, leaveRoomForSwitch and release clear it.
 */
package unnamed

import android.os.Trace
import java.util.Objects
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Most lateinit controllers are assigned only in init or initMeetingSubmodules. joinRoom, the
 * leave paths and release read them, so calling those before a completed initialisation throws
 * UninitializedPropertyAccessException.
 */
@Suppress("UNCHECKED_CAST")
class MeetingController(val provider: ProviderFn) {

    // ── Lifecycle state ───────────────────────────────────────────────────────

    val scope: CoroutineScope = CoroutineScope(coroutineContextFor("Controller"))

    /**
     * Set by initialize and initForSwitch. switchToConnectedMeeting reads it to build the new
     * room's parameters, so a switch keeps the previous meeting's base URL.
     */
    var baseUrl: String = ""

    // Holders that carry listeners over from one controller generation to the next
    var chatHolder = GenericEmitter(6)
    /**
     * Each var holder is replaced in initMeetingSubmodules only after the new controller has
     * called inheritListeners on it. Assigning first would drop the reference to the old
     * generation's listeners.
     */
    var participantHolder = GenericEmitter(6)
    var pollsHolder = GenericEmitter(6)
    var selfHolder = GenericEmitter(6)

    /**
     * Receives lifecycle, call-state and failure events from initMeeting, joinRoom and leaveRoom.
     * release cancels its scope and clears both of its event lists.
     */
    val eventBus = EventBus(21)

    var recordingHolder = GenericEmitter(6)
    var waitlistHolder = GenericEmitter(6)
    var pluginsHolder = GenericEmitter(6)

    /**
     * Copied from params.plugins by initialize and read by initMeetingSubmodules. initForSwitch
     * does not assign it, so a switch keeps whatever value it already holds.
     */
    var pluginConfigs: List<Any?> = emptyList()

    var stageHolder = GenericEmitter(6)
    var connectedMeetingsHolder = GenericEmitter(6)

    /**
     * These two are vals, unlike the holders above, so they are never replaced. aiHolder is passed
     * into each AiController. roomNodeHolder collects controllers through addListener, and init
     * and disposeControllers dispose it.
     */
    val aiHolder = GenericEmitter(6)
    val roomNodeHolder = GenericEmitter(6)

    val roomState = MutableStateFlow(RoomStateIdle)

    /**
     * Shared by initialize and initForSwitch, so the two initialisation paths never run their
     * bodies concurrently. ownerHash records the hash of the coroutine context that entered, to
     * detect nested entry.
     */
    val initLock = FlushLock()

    /**
     * Becomes true only after init returns no error, through initMeeting or initForSwitch. The
     * join state tracker receives the same flow.
     */
    val isInitialized = MutableStateFlow(false)

    val joinStateTracker = JoinStateTracker(
        ControllerCallback(this, 0),
        roomNodeHolder,
        isInitialized,
        ControllerCallback(this, 2),
        ControllerCallback(this, 3),
        scope,
    )

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings or the scope.
     * The plugin Stores use this scope.
     */
    val pluginStoreScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // ── Controllers ───────────────────────────────────────────────────────────

    var meetingClient: MeetingClient? = null

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException.
     * _metaController is set in init; most of the others are set in initMeetingSubmodules.
     */
    lateinit var _pluginsSocketHandler: PluginsSocketHandler
    lateinit var stageController: StageController
    lateinit var connectedMeetingsController: ConnectedMeetingsController
    lateinit var _aiController: AiController
    lateinit var plugins: ModuleHandle
    lateinit var _participants: Participants
    lateinit var _stores: Stores
    lateinit var sockratesSocketService: SockratesSocketService
    lateinit var callStatsClient: CallStatsClient
    lateinit var chatController: ChatController
    lateinit var _participantController: ParticipantController
    lateinit var pollsController: PollsController
    lateinit var _metaController: MetaController
    lateinit var _selfController: SelfController
    lateinit var _roomNodeController: RoomNodeController
    lateinit var _hostController: HostController
    lateinit var _apiClient: MeetingApiClient
    lateinit var recordingController: RecordingController
    lateinit var _permissionController: SdkPermissionController
    lateinit var _livestreamController: LivestreamController
    lateinit var _waitlistController: WaitlistController
    lateinit var mediaSession: MediaSession
    lateinit var pluginsController: PluginsController

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    /**
     * Tears down all sub-controllers.
     */
    fun disposeControllers() {
        // Every property touched here is lateinit, so this throws if initMeetingSubmodules did not
        // finish. release catches that failure; leaveRoom lets it propagate.
        roomNodeHolder.dispose()
        // Chat state is cleared before the chat controller is disposed, the same order used by the
        // leave paths.
        chatController.clearState()
        chatController.dispose()
        pollsController.dispose()
        stageController.dispose()
        _participantController.dispose()
        pluginsController.dispose()
        recordingController.dispose()
        _waitlistController.dispose()
        _selfController.dispose()
        connectedMeetingsController.dispose()
    }

    // ── Public API ────────────────────────────────────────────────────────────

    /**
     * Initialises the meeting once; later calls while already initialised return immediately.
     */
    suspend fun initialize(
        meetingClient: MeetingClient,
        params: MeetingParams,
        onCompleted: InitCompletedCallback,
        onFailed: ErrorCallback,
    ) {
        val lock = initLock
        // Guard against re-entering the lock from the same coroutine
        val ownerHash = coroutineContext.hashCode()
        if (lock.ownerHash == ownerHash) {
            val error = IllegalStateException("Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls.")
            Logger.error(
                "Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls.",
                error,
            )
            throw error
        }
        // Recorded before waiting on the mutex. The finally block below clears it on every exit,
        // including the early return and any exception.
        lock.ownerHash = ownerHash
        try {
            lock.mutex.withLock {
                // A repeated call after success returns here. The return leaves the inline
                // withLock lambda and still unlocks the mutex.
                if (isInitialized.value) {
                    return
                }
                // Stored before initMeeting runs, because init passes it to MetaController and
                // initMeeting reads it to decide whether to post CallStateEvent.
                this.meetingClient = meetingClient
                baseUrl = params.baseUrl
                pluginConfigs = params.plugins
                // The token is trimmed before decoding, so surrounding whitespace such as " abc\n"
                // becomes "abc".
                val config = MeetingConfig(
                    params.authToken.trim(),
                    MediaConfig(params.enableAudio, params.enableVideo),
                    params.baseUrl,
                )
                // initMeeting reports failures through onFailed rather than throwing, and sets the
                // flag only on success. Later initialize calls then return early until leaveRoom,
                // leaveRoomForSwitch or release clears the flag.
                initMeeting(config, onCompleted, onFailed)
            }
        } finally {
            lock.ownerHash = null
        }
    }

    /**
     * Decodes the auth token, creates the meta controller and runs the core initialisation.
     * Returns null on success, otherwise the error.
     */
    suspend fun init(config: MeetingConfig): MeetingError? {
        Logger.debug("Controller.init")
        // Runs on every init, including room switches, before the new room node controller and its
        // peers are added to this holder.
        roomNodeHolder.dispose()
        // The finally block closes this section on every exit, whether the token fails to decode,
        // init succeeds, or an exception is thrown.
        Trace.beginSection("initCore")
        try {
            return when (val decodeResult = parseJwtToken(config.authToken)) {
                is JwtParseSuccess -> {
                    val claims = decodeResult.claims
                    // Log context is set from the token claims first, so every later log line in
                    // this initialisation carries the room and user ids.
                    Logger.setLogContext(claims.roomId, claims.userId)
                    // A random cookie pairs the begin and end calls of this async trace section,
                    // so overlapping runs can be told apart.
                    val traceId = Random.nextInt()
                    Trace.beginAsyncSection("metaController.init", traceId)
                    _metaController = MetaController(
                        claims,
                        config,
                        eventBus,
                        meetingClient,
                        MetaControllerCallback(15),
                        scope,
                    )
                    Trace.endAsyncSection("metaController.init", traceId)
                    // coroutineScope waits for CoreInitTask and all of its children. Its result
                    // becomes init's return value, and any exception it throws propagates to the
                    // caller.
                    val initError = coroutineScope(
                        CoreInitTask(config, this, null) as suspend CoroutineScope.() -> MeetingError?,
                    )
                    _metaController
                    initError
                }

                is JwtParseError -> {
                    logError("Controller.init::authToken decode failed::" + decodeResult.reason)
                    // An undecodable token returns at once without creating a MetaController, so
                    // _metaController keeps its previous value or stays unset.
                    InitError(1000, "Invalid auth token")
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Initialises a new meeting while switching rooms; failures are reported as an error value.
     */
    suspend fun initForSwitch(params: MeetingParams): MeetingError? {
        val lock = initLock
        // Guard against re-entering the lock from the same coroutine
        val ownerHash = coroutineContext.hashCode()
        // Same nested-entry guard as initialize. This exception is thrown outside the catch below,
        // so it is not converted into an error value.
        if (lock.ownerHash == ownerHash) {
            val error = IllegalStateException("Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls.")
            Logger.error(
                "Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls.",
                error,
            )
            throw error
        }
        lock.ownerHash = ownerHash
        try {
            // Unlike initialize, there is no early return when isInitialized is true. The switch
            // path expects leaveRoomForSwitch to have cleared the flag already.
            return lock.mutex.withLock {
                try {
                    // Only the base URL is updated. meetingClient and pluginConfigs keep the
                    // values that switchToConnectedMeeting or an earlier initialize left.
                    baseUrl = params.baseUrl
                    val config = MeetingConfig(
                        params.authToken.trim(),
                        MediaConfig(params.enableAudio, params.enableVideo),
                        params.baseUrl,
                    )
                    val initError = init(config)
                    if (initError == null) {
                        isInitialized.value = true
                    }
                    initError
                } catch (e: Exception) {
                    Logger.error("Controller::initForSwitch::failed", e)
                    RoomInitError(null)
                }
            }
        } finally {
            lock.ownerHash = null
        }
    }

    // ── Internal ──────────────────────────────────────────────────────────────

    suspend fun initMeeting(
        config: MeetingConfig,
        onCompleted: InitCompletedCallback,
        onFailed: ErrorCallback,
    ) {
        val eventBus = this.eventBus
        // INITIALIZING is always posted first. Exactly one outcome event follows: CallStateEvent
        // on success when meetingClient is set, or InitFailedEvent on failure.
        eventBus.post(LifecycleEvent.INITIALIZING)
        try {
            val initError = init(config)
            if (initError == null) {
                Logger.debug("Controller.init::completed")
                // CallStateEvent is skipped when meetingClient is null. isInitialized is still set
                // to true below in that case.
                val roomParameters = meetingClient
                if (roomParameters != null) {
                    val sessionState = _selfController.self.permissions
                    val plugins = pluginsController.plugins.values.toList()
                    eventBus.post(CallStateEvent(roomParameters, sessionState, plugins))
                }
                // The flag is set before the completion callback is scheduled. A callback that
                // calls initialize again therefore returns early.
                isInitialized.value = true
                // The callback runs in a new MainScope coroutine, so it executes on the main
                // dispatcher. It is launched and not awaited, so initMeeting may return before the
                // callback runs.
                MainScope().launch(
                    block = InitCompletedTask(onCompleted, null, 4) as suspend CoroutineScope.() -> Unit,
                )
            } else {
                Logger.debug("Controller.init::failed")
                // The same error value goes to both the event bus and onFailed.
                eventBus.post(InitFailedEvent(initError))
                MainScope().launch(
                    block = InitFailedTask(onFailed, initError, null, 24) as suspend CoroutineScope.() -> Unit,
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            _metaController
            Logger.error("Controller::init::failed", e)
            val initError = RoomInitError(null)
            eventBus.post(InitFailedEvent(initError))
            MainScope().launch(
                block = InitErrorTask(onFailed, null, 0) as suspend CoroutineScope.() -> Unit,
            )
        }
    }

    suspend fun initMeetingSubmodules(
        roomProtocol: RoomProtocol,
        room: MeetingRoom,
        callStatsClientDeferred: Deferred<CallStatsClient>,
        mediaOptionsDeferred: Deferred<List<Any?>>,
    ) {
        val traceId = Random.nextInt()
        Trace.beginAsyncSection("initMeetingSubmodules", traceId)

        // Media permissions are only requested when audio or video is wanted
        val mediaConfig = _metaController.meetingConfig.mediaConfig
        val audioRequested = mediaConfig.audioEnabled
        val videoRequested = mediaConfig.videoEnabled
        // Permissions are requested only when at least one of audio or video is wanted. With both
        // disabled, the permission controller is not asked at all.
        if (audioRequested || videoRequested) {
            _permissionController.requestMediaPermissions(
                audioRequested,
                videoRequested,
                PermissionResultCallback(13),
                PermissionResultCallback(14),
            )
        }

        // One handle around the socket service is shared by the room node controller and the
        // participant controller.
        val socketHandle = ModuleHandle(sockratesSocketService)
        val roomConfig = room.config
        val pollsConfig = roomConfig.features.polls
        // The polls controller is built before the room node controller because the room node
        // controller takes it as a constructor argument.
        pollsController = PollsController(pollsConfig, sockratesSocketService)
        pollsController.inheritListeners(pollsHolder)
        pollsHolder = pollsController

        val json = defaultJson
        val roomSocketController = RoomSocketHandler(
            sockratesSocketService,
            roomProtocol,
            json,
            _metaController,
            _apiClient,
        )
        val roomNodeController = RoomNodeController(
            roomSocketController,
            json,
            sockratesSocketService,
            socketHandle,
            _metaController,
            eventBus,
            roomNodeHolder,
            provider,
            _apiClient,
            pollsController,
            meetingClient,
            ControllerCallback(this, 4),
            ControllerCallback(this, 5),
            ControllerCallback(this, 6),
        )
        // The room node controller joins the shared holder. Each later controller added the same
        // way receives the holder's room node events.
        roomNodeHolder.addListener(roomNodeController)
        _roomNodeController = roomNodeController
        sockratesSocketService
        _roomNodeController

        // The host controller must exist before the participant, self and waitlist controllers,
        // which all take it as an argument.
        val hostController = HostController(12)
        _hostController = hostController
        val participantController = ParticipantController(
            room,
            provider.videoUtils as VideoUtils,
            hostController,
            _roomNodeController,
            scope,
            eventBus,
            _metaController.meetingType(),
            socketHandle,
            LockedMap(20),
        )
        _participantController = participantController
        roomNodeHolder.addListener(participantController)
        _participantController.inheritListeners(participantHolder)
        // This assignment happens after inheritListeners has read the old holder, so the previous
        // participant controller's listeners carry over.
        participantHolder = _participantController

        val selfController = SelfController(
            _permissionController,
            roomNodeHolder,
            _metaController.roomName,
            provider.mediaDevices(),
            room,
            _participantController,
            _metaController,
            _hostController,
            sockratesSocketService,
            scope,
            provider.videoUtils as VideoUtils,
            eventBus,
        )
        _selfController = selfController
        roomNodeHolder.addListener(selfController)
        _selfController.inheritListeners(selfHolder)
        selfHolder = _selfController
        // This back-reference can only be set once both the participant and self controllers
        // exist.
        _participantController.selfParticipant = _selfController.self

        // Chat
        val selfParticipant = _selfController.self
        val chatSocketService = sockratesSocketService
        _apiClient
        _metaController
        // Chat runs in its own coroutine scope. Recording and stage each get a separate named
        // scope in the same way.
        val chatScope = CoroutineScope(coroutineContextFor("RealtimeKitChat"))
        val chatStore = ChatMessageStore()
        registerInitializer(ChatStoreInitializer(chatStore))
        val newChatController = ChatController(
            selfParticipant,
            chatSocketService,
            provider,
            chatStore,
            ChatOptions(14),
            chatScope,
        )
        MainScope()
        chatController = newChatController
        chatController.inheritListeners(chatHolder)
        chatHolder = chatController
        roomNodeHolder.addListener(chatController)

        // Waitlist
        val waitlistSocketHandler = WaitlistSocketHandler(sockratesSocketService, roomProtocol, 16)
        val waitlistHub = GenericEmitter(sockratesSocketService)
        _waitlistController = WaitlistController(
            waitlistSocketHandler,
            waitlistHub,
            roomNodeHolder,
            _selfController.self,
            scope,
            _participantController,
            _hostController,
        )
        _waitlistController.inheritListeners(waitlistHolder)
        waitlistHolder = _waitlistController
        // Another back-reference. The participant controller gets the waitlist controller only
        // after both have been created.
        _participantController.waitlistController = _waitlistController
        roomNodeHolder.addListener(_waitlistController)

        // Livestream
        _livestreamController = LivestreamController(
            _metaController,
            eventBus,
            _apiClient,
            sockratesSocketService,
        )
        roomNodeHolder.addListener(_livestreamController)

        // The participant, host and waitlist controllers are grouped into one object, which the
        // room node controller and the media session both receive.
        _participants = Participants(_participantController, _hostController, _waitlistController)
        _roomNodeController.participants = _participants

        // Recording
        val apiClient = _apiClient
        val recordingScope = CoroutineScope(coroutineContextFor("RealtimeKitRecording"))
        val newRecordingController = RecordingController(apiClient, sockratesSocketService, recordingScope)
        MainScope()
        recordingController = newRecordingController
        newRecordingController.inheritListeners(recordingHolder)
        recordingHolder = recordingController

        pollsController
        CoroutineScope(coroutineContextFor("RealtimeKitPoll"))
        _metaController

        // AI / transcription
        val aiSocketService = sockratesSocketService
        val aiApiClient = _apiClient
        // The transcript listener is subscribed whether or not transcription is enabled. The AI
        // start task is launched only when the room config enables transcription.
        val transcriptionEnabled = roomConfig.features.ai.transcriptionEnabled
        val aiController = AiController(aiSocketService, aiApiClient, scope, transcriptionEnabled, aiHolder)
        _aiController = aiController
        // Every leave and release path unsubscribes this same listener instance from TRANSCRIPT.
        aiSocketService.subscribe(SocketEvent.TRANSCRIPT.id, aiController.transcriptListener as SocketListener)
        if (transcriptionEnabled) {
            scope.launch(block = ControllerTask(aiController, null, 4) as suspend CoroutineScope.() -> Unit)
        }
        _aiController

        // Plugins
        val pluginsSocketHandler = PluginsSocketHandler()
        pluginsSocketHandler.socketService = sockratesSocketService
        pluginsSocketHandler.json = json
        _pluginsSocketHandler = pluginsSocketHandler

        val metaController = _metaController
        // A bound reference to this MetaController instance, so Stores reads the peer id when it
        // needs it rather than copying it now.
        val peerIdProvider = metaController::getPeerId
        _stores = Stores(_pluginsSocketHandler, pluginStoreScope, peerIdProvider, _metaController.organizationId)

        _metaController
        val configs = pluginConfigs
        // The list stays empty: nothing is ever added to it. A non-empty pluginConfigs throws
        // below before PluginsController is built, which leaves pluginsController,
        // stageController, connectedMeetingsController and mediaSession unassigned.
        val pluginList = ArrayList<Any?>(configs.size)
        val iterator = configs.iterator()
        // Any configured plugin entry is rejected here
        if (iterator.hasNext()) {
            throw unsupportedPluginConfig(iterator)
        }
        val newPluginsController = PluginsController(
            pluginList,
            _stores,
            eventBus,
            ControllerCallback(this, 1),
            roomNodeHolder,
        )
        // The leave and release paths call clear on this handle.
        plugins = ModuleHandle(newPluginsController)
        pluginsController = newPluginsController
        newPluginsController.inheritListeners(pluginsHolder)
        pluginsHolder = pluginsController

        // Stage
        val stageScope = CoroutineScope(coroutineContextFor("RealtimeKitStage"))
        stageController = StageController(
            stageScope,
            sockratesSocketService,
            _participantController,
            _selfController,
            provider.mediaDevices(),
            roomNodeHolder,
            _metaController.meetingType(),
            _roomNodeController,
        )
        stageController.inheritListeners(stageHolder)
        stageHolder = stageController
        val stage = stageController
        Logger.debug("StageController.using socket-service stage")
        val stageSocketService = stage.socketService
        val stageListener = stage.socketListener
        stageSocketService.subscribe(SocketEvent.PEER_STAGE_STATUS_UPDATE.id, stageListener)
        // The self permission is read once, during setup. GET_STAGE_REQUESTS is subscribed only
        // for a participant who can manage stage requests at that moment; the other stage events
        // are always subscribed.
        if (stage.selfController.self.permissions.stage.canManageRequests) {
            stageSocketService.subscribe(SocketEvent.GET_STAGE_REQUESTS.id, stageListener)
        }
        stageSocketService.subscribe(SocketEvent.GET_STAGE_PEERS.id, stageListener)
        stageSocketService.subscribe(SocketEvent.GRANT_STAGE_REQUEST.id, stageListener)
        stageSocketService.subscribe(SocketEvent.DENY_STAGE_REQUEST.id, stageListener)
        roomNodeHolder.addListener(stageController)
        _metaController.meetingType()
        stageController

        // Connected meetings
        val selfId = _selfController.self.id
        connectedMeetingsController = ConnectedMeetingsController(
            sockratesSocketService,
            scope,
            selfId,
            this::switchToConnectedMeeting,
        )
        connectedMeetingsController.inheritListeners(connectedMeetingsHolder)
        connectedMeetingsHolder = connectedMeetingsController
        _participantController.addListener(ConnectedMeetingsParticipantListener(connectedMeetingsController))
        connectedMeetingsController
        scopeOf(DispatcherRegistry.io())
        createEventFlow(1, 5, null)
        _livestreamController
        CoroutineScope(coroutineContextFor("RealtimeKitLivestream"))

        val mediaSignaling = RoomMediaSignaling(sockratesSocketService, roomProtocol)
        // The two deferreds are awaited only after the synchronous setup above, so their work
        // overlaps with it. If either one fails, await throws and none of the subscriptions below
        // are made.
        callStatsClient = callStatsClientDeferred.await()
        val mediaOptions = mediaOptionsDeferred.await()

        mediaSession = MediaSession(
            _participants,
            mediaSignaling,
            callStatsClient,
            provider,
            _metaController,
            _permissionController,
            _selfController,
            _apiClient,
            _participantController,
            mediaOptions,
        )
        _selfController.mediaSession = mediaSession

        // Video starts enabled only when the config asks for it, self can produce video and the
        // camera permission is granted. For example, video requested with the camera denied gives
        // false.
        _selfController.self.videoEnabled = _metaController.meetingConfig.mediaConfig.videoEnabled &&
            _selfController.canProduceVideo() &&
            _permissionController.isGranted(MediaPermission.CAMERA)
        _selfController.self.audioEnabled = _metaController.meetingConfig.mediaConfig.audioEnabled &&
            _selfController.canProduceAudio() &&
            _permissionController.isGranted(MediaPermission.MICROPHONE)

        // withContext suspends until the main-thread task finishes. Socket subscriptions are made
        // only after that.
        withContext(Dispatchers.Main, MainThreadTask(this, null, 0) as suspend CoroutineScope.() -> Unit)

        _permissionController

        // Polls socket events
        val polls = pollsController
        Logger.debug("RealtimeKitPolls::using socket-service polls::")
        val pollsSocketService = polls.socketService
        val pollsListener = polls.socketListener
        pollsSocketService.subscribe(PollSocketEvent.CREATE_POLL.id, pollsListener)
        pollsSocketService.subscribe(PollSocketEvent.UPDATE_POLL.id, pollsListener)
        pollsSocketService.subscribe(PollSocketEvent.VOTE_POLL.id, pollsListener)

        // Recording socket events
        val recording = recordingController
        Logger.debug("RealtimeKitRecording::using socket-service-recording::")
        val recordingSocketService = recording.socketService
        recordingSocketService.subscribe(SocketEvent.RECORDING_STARTED.id, recording.startedListener)
        recordingSocketService.subscribe(SocketEvent.RECORDING_STOPPED.id, recording.stoppedListener)
        recordingSocketService.subscribe(SocketEvent.RECORDING_PAUSED.id, recording.pausedListener)

        // Connected meetings socket events
        val connectedMeetings = connectedMeetingsController
        Logger.debug("ConnectedMeetingsController::using socket-service::")
        val connectedMeetingsSocketService = connectedMeetings.socketService
        connectedMeetingsSocketService.subscribe(
            SocketEvent.GET_CONNECTED_ROOMS_DUMP.id,
            ConnectedMeetingsEventHandler(connectedMeetings, 0),
        )
        connectedMeetingsSocketService.subscribe(
            SocketEvent.TRANSFER_PEER.id,
            ConnectedMeetingsEventHandler(connectedMeetings, 1),
        )
        connectedMeetingsSocketService.subscribe(
            SocketEvent.MOVED_PEER.id,
            ConnectedMeetingsEventHandler(connectedMeetings, 2),
        )
        connectedMeetingsSocketService.subscribe(
            SocketEvent.CONNECTED_ROOMS_UPDATED.id,
            ConnectedMeetingsEventHandler(connectedMeetings, 3),
        )
        connectedMeetingsSocketService.subscribe(
            SocketEvent.CONNECTED_ROOMS_DELETED.id,
            ConnectedMeetingsEventHandler(connectedMeetings, 4),
        )

        // Livestream socket events
        if (_metaController.meetingType() == MeetingType.LIVESTREAM) {
            val livestream = _livestreamController
            val livestreamSocketService = livestream.socketService
            val livestreamListener = livestream.socketListener
            livestreamSocketService.subscribe(SocketEvent.STARTED.id, livestreamListener)
            livestreamSocketService.subscribe(SocketEvent.STOPPED.id, livestreamListener)
            livestreamSocketService.subscribe(SocketEvent.ERRORED.id, livestreamListener)
            livestreamSocketService.subscribe(SocketEvent.ROOM_PEER_COUNT.id, livestreamListener)
            livestream.scope.launch(block = LivestreamTask(livestream, null, 28) as suspend CoroutineScope.() -> Unit)
        }

        // Room node socket events
        val roomNode = _roomNodeController
        roomNode.scope.launch(block = RoomNodeTask(roomNode, null, 0) as suspend CoroutineScope.() -> Unit)
        roomNode.eventHub.addListener(RoomNodeListener())
        val peerJoinedHandler = RoomNodeEventHandler(roomNode, 3)
        val producerCreatedHandler = RoomNodeEventHandler(roomNode, 6)
        val producerToggledHandler = RoomNodeEventHandler(roomNode, 7)
        val selectedPeerHandler = RoomNodeEventHandler(roomNode, 8)
        val selectedPeerDiffHandler = RoomNodeEventHandler(roomNode, 9)
        val peerLeftHandler = RoomNodeEventHandler(roomNode, 4)
        val producerClosedHandler = RoomNodeEventHandler(roomNode, 5)
        val globalPinHandler = RoomNodeEventHandler(roomNode, 1)
        val broadcastMessageHandler = RoomNodeEventHandler(roomNode, 0)
        val roomTerminatedHandler = RoomNodeEventHandler(roomNode, 2)
        val roomSocket = roomNode.roomSocket
        // Most room event ids come from the room protocol. BROADCAST_MESSAGE uses a fixed
        // SocketEvent id instead.
        val roomSocketService = roomSocket.socketService as SockratesSocketService
        val protocol = roomSocket.roomProtocol as RoomProtocol
        roomSocketService.subscribe(protocol.eventId(RoomEvent.PEER_JOINED_BROADCAST), peerJoinedHandler)
        roomSocketService.subscribe(protocol.eventId(RoomEvent.PEER_PRODUCER_CREATE_BROADCAST), producerCreatedHandler)
        roomSocketService.subscribe(protocol.eventId(RoomEvent.PEER_PRODUCER_TOGGLE_BROADCAST), producerToggledHandler)
        roomSocketService.subscribe(protocol.eventId(RoomEvent.SELECTED_PEER), selectedPeerHandler)
        roomSocketService.subscribe(protocol.eventId(RoomEvent.SELECTED_PEER_DIFF), selectedPeerDiffHandler)
        roomSocketService.subscribe(protocol.eventId(RoomEvent.PEER_LEAVE_BROADCAST), peerLeftHandler)
        roomSocketService.subscribe(protocol.eventId(RoomEvent.PEER_PRODUCER_CLOSE_BROADCAST), producerClosedHandler)
        roomSocketService.subscribe(protocol.eventId(RoomEvent.GLOBAL_PEER_PIN_BROADCAST), globalPinHandler)
        roomSocketService.subscribe(SocketEvent.BROADCAST_MESSAGE.id, broadcastMessageHandler)
        roomSocketService.subscribe(protocol.eventId(RoomEvent.MEDIA_ROOM_TERMINATION_BROADCAST), roomTerminatedHandler)

        withContext(Dispatchers.Main, MainThreadTask(this, null, 1) as suspend CoroutineScope.() -> Unit)

        Trace.endAsyncSection("initMeetingSubmodules", traceId)
    }

    // ── Join / leave ──────────────────────────────────────────────────────────

    /**
     * Waits up to five seconds for the socket service connection, then joins the room.
     */
    suspend fun joinRoom(onJoined: () -> Unit, onError: JoinErrorCallback?) {
        val traceId = Random.nextInt()
        Trace.beginAsyncSection("joinRoomInternal", traceId)
        Logger.debug("Controller.joinRoom")

        val connectionTraceId = Random.nextInt()
        Trace.beginAsyncSection("sockratesSocketServiceConnectionState.first", connectionTraceId)
        // withTimeoutOrNull returns null when 5000 ms pass before the connection task completes.
        // Any null result is then treated as a socket connection failure.
        val connectionState = withTimeoutOrNull(
            5000.toDuration(DurationUnit.MILLISECONDS),
            ControllerTask(this, null, 24) as suspend CoroutineScope.() -> Any?,
        )
        if (connectionState == null) {
            // On that failure, the error is posted to the event bus and sent to onError if one was
            // given, and the room is not joined.
            eventBus.post(JoinFailedEvent(SocketConnectionError(null)))
            onError?.invoke(SocketConnectionError(null))
            Trace.endAsyncSection("sockratesSocketServiceConnectionState.first", connectionTraceId)
            return
        }
        Trace.endAsyncSection("sockratesSocketServiceConnectionState.first", connectionTraceId)

        // The join outcome arrives through the two callbacks. This method returns once join
        // returns, and does not wait for onJoined.
        _roomNodeController.join(
            JoinedCallback(onJoined, this, 5),
            ErrorForwardingCallback(4, onError),
        )

        Trace.endAsyncSection("joinRoomInternal", traceId)
        Logger.debug("Controller.joinRoom completed")
    }

    /**
     * Leaves the room, disconnects from the socket service and disposes all controllers.
     */
    suspend fun leaveRoom() {
        val eventBus = this.eventBus
        Logger.debug("Controller.leaveRoom")
        // Chat state is cleared and LEAVING is posted before the room node leaves, so listeners
        // see the leave start before the socket teardown.
        chatController.clearState()
        eventBus.post(LifecycleEvent.LEAVING)
        _roomNodeController.leave("leaveRoom")

        plugins.clear()
        val aiController = _aiController
        (aiController.socketService as SockratesSocketService).unsubscribe(
            SocketEvent.TRANSCRIPT.id,
            aiController.transcriptListener as SocketListener,
        )
        // The socket service is disconnected before it is reset, and both happen before the
        // controllers are disposed.
        sockratesSocketService.disconnect()

        sockratesSocketService.reset()
        val meta = _metaController
        // The listeners are detached before the references are nulled, so the old media session
        // and join tracker stop calling back into the meta controller.
        meta.mediaSession?.listener = null
        meta.joinStateTracker?.listener = null
        meta.mediaSession = null
        meta.joinStateTracker = null
        eventBus.post(LifecycleEvent.LEFT)

        val peerCache = _participantController.peerCache
        // The peer cache map is cleared while holding its ReentrantLock. The finally block
        // releases the lock even if clearing throws.
        val lock = peerCache.lock as ReentrantLock
        lock.lock()
        try {
            (peerCache.map as HashMap<*, *>).clear()
        } finally {
            lock.unlock()
        }

        // Disposing here means a later initialize builds every controller again.
        disposeControllers()
        withContext(Dispatchers.Main, MainThreadTask(this, null, 2) as suspend CoroutineScope.() -> Unit)

        // The flag is cleared last, which lets the next initialize call pass its early-return
        // check.
        meetingClient = null
        isInitialized.value = false
        Logger.debug("Controller.leaveRoom completed")
        // Buffered log output is flushed once leaving has finished.
        Logger.flush()
    }

    /**
     * Leaves the current room ahead of a switch; controllers stay in place.
     */
    suspend fun leaveRoomForSwitch() {
        Logger.debug("Controller::leaveRoomForSwitch")
        // Unlike leaveRoom, this posts no LEAVING or LEFT events, does not dispose controllers and
        // does not flush logs. The kept controllers act as holders whose listeners the
        // replacements inherit.
        chatController.clearState()
        _roomNodeController.leave("roomSwitch")

        plugins.clear()
        val aiController = _aiController
        (aiController.socketService as SockratesSocketService).unsubscribe(
            SocketEvent.TRANSCRIPT.id,
            aiController.transcriptListener as SocketListener,
        )
        sockratesSocketService.disconnect()

        sockratesSocketService.reset()
        val meta = _metaController
        meta.mediaSession?.listener = null
        meta.joinStateTracker?.listener = null
        meta.mediaSession = null
        meta.joinStateTracker = null

        val peerCache = _participantController.peerCache
        val lock = peerCache.lock as ReentrantLock
        lock.lock()
        try {
            (peerCache.map as HashMap<*, *>).clear()
        } finally {
            lock.unlock()
        }

        withContext(Dispatchers.Main, MainThreadTask(this, null, 3) as suspend CoroutineScope.() -> Unit)

        meetingClient = null
        // Clearing the flag here mirrors leaveRoom. initForSwitch sets it again once the new
        // meeting initialises.
        isInitialized.value = false
        Logger.debug("Controller::leaveRoomForSwitch completed")
    }

    /**
     * Releases all resources; the logs are flushed in every case.
     */
    suspend fun release(onReleased: ReleaseCallback?, onFailed: ErrorCallback) {
        try {
            try {
                chatController.clearState()
                _roomNodeController.leave("release")

                // Media devices are released only on this path. Leaving a room does not release
                // them.
                provider.mediaDevices().release()
                plugins.clear()
                val aiController = _aiController
                (aiController.socketService as SockratesSocketService).unsubscribe(
                    SocketEvent.TRANSCRIPT.id,
                    aiController.transcriptListener as SocketListener,
                )
                sockratesSocketService.disconnect()

                val eventBus = this.eventBus
                (eventBus.scope as CoroutineScope).cancel(null)
                (eventBus.pendingEvents as ArrayList<*>).clear()
                (eventBus.queuedEvents as ArrayList<*>).clear()
                disposeControllers()
                meetingClient = null
                isInitialized.value = false
                // onReleased is invoked only after this main-thread task has completed.
                withContext(Dispatchers.Main, MainThreadTask(this, null, 4) as suspend CoroutineScope.() -> Unit)

                onReleased?.invoke()
            } catch (e: Exception) {
                Logger.error("Controller::release::failed", e)
                MainScope().launch(
                    block = InitErrorTask(onFailed, null, 0) as suspend CoroutineScope.() -> Unit,
                )
            }
        } finally {
            // The outer finally flushes logs on both the success path and the failure path.
            Logger.flush()
        }
    }

    /**
     * Switches to a connected meeting, keeping the local audio and video state.
     * Returns null on success, otherwise the error.
     */
    suspend fun switchToConnectedMeeting(meetingId: String, authToken: String): MeetingError? {
        Logger.debug("Controller::switchToConnectedMeeting - starting switch to meetingId=$meetingId")

        // Without a meeting client there is nothing to rejoin with, so the switch returns an error
        // before leaving the current room.
        val prevMeetingClient = meetingClient
            ?: return RoomInitError(1006, "Cannot switch meeting: meetingClient is null")
        // Audio and video state are captured before leaving, because initForSwitch creates a new
        // SelfController whose state starts from these values.
        val localIsAudioActive = _selfController.self.audioEnabled
        val localIsVideoActive = _selfController.self.videoEnabled
        val prevBaseUrl = baseUrl
        Logger.debug(
            "Controller::switchToConnectedMeeting - captured state: audio=$localIsAudioActive, video=$localIsVideoActive",
        )

        leaveRoomForSwitch()
        Logger.debug("Controller::switchToConnectedMeeting - left current room")

        // leaveRoomForSwitch nulls meetingClient. It is restored here so init can pass it to the
        // new MetaController.
        meetingClient = prevMeetingClient

        val newRoomParams = MeetingParams(
            Objects.requireNonNull(authToken),
            localIsAudioActive,
            localIsVideoActive,
            Objects.requireNonNull(prevBaseUrl),
            emptyList(),
        )

        // A failed initialisation is returned as is. The old room has already been left, and no
        // join is attempted.
        val initError = initForSwitch(newRoomParams)
        if (initError != null) {
            return initError
        }

        Logger.debug("Controller::switchToConnectedMeeting - initialised new meeting meetingId=$meetingId")

        // The deferred turns the callback-based join into a suspending result. The success
        // callback and the failure callback both complete it.
        val joinResult = CompletableDeferred<MeetingError?>()
        val onJoined = JoinCompletionCallback(28, joinResult)
        val onJoinFailed = ErrorForwardingCallback(5, joinResult)
        (prevMeetingClient.scope as CoroutineScope).launch(
            block = MeetingJoinTask(prevMeetingClient, onJoined, onJoinFailed, null, 6, false)
                as suspend CoroutineScope.() -> Unit,
        )
        val joinError = joinResult.await()

        Logger.debug(
            "Controller::switchToConnectedMeeting - completed for meetingId=$meetingId, joinError=$joinError",
        )
        return joinError
    }
}
