/*
 * Runs the meeting controller's start-up as a suspend function that returns null on success or an
 * InitError describing the first failure. It resolves the base domain, builds the API client and
 * telemetry metadata, and starts three concurrent requests. Only the participant-details request
 * is awaited directly; its preset is turned into permission, preset and participant objects stored
 * on the meta controller. It then creates the socket client, registers state and network
 * listeners, runs the setup task with the other two pending requests, and wires broadcast handling
 * and SFU callbacks. Last, it emits a MeetingInitEvent and registers a controller listener.
 */
package unnamed

import android.os.BatteryManager
import android.os.Build
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import realtimekit.org.webrtc.NetworkMonitor

/**
 * Coroutine for MeetingController.init.
 */
class ControllerInitCoroutine(
    private val meetingInfo: MeetingInfo,
    private val controller: MeetingController,
) : suspend (CoroutineScope) -> InitError? {

    /**
     * Every early return hands back an error code: 1002 for a blank domain, 1004 for an
     * unauthorized participant, and 1001 for other failures. An error from the client task returns
     * whatever that task produced.
     */
    override suspend fun invoke(scope: CoroutineScope): InitError? {
        val stateHolder = controller.stateHolder
        val platform = controller.platform

        // Normalize base domain: a URL carrying an API version path falls back to the default domain.
        val baseDomain = meetingInfo.baseDomain
        val baseDomain1 = when {
            kotlin.text.b.l(baseDomain, "v2", false) -> "dyte.io"
            kotlin.text.b.l(baseDomain, "v1", false) -> "dyte.io"
            else -> baseDomain
        }

        // Only a blank domain is rejected; any other string is accepted as-is and later prefixed
        // to form the socket host.
        if (baseDomain1.isBlank()) {
            TelemetryLogger.logError("Controller.init::invalid base domain::".plus(baseDomain1))
            return InvalidBaseUrlError(1002, "Invalid base url")
        }

        val meta = controller._metaController
        val authToken = meta.meetingInfo.authToken
        val peerId = meta.peerId

        // The client takes the normalized domain, not meetingInfo.baseDomain, so requests and the
        // socket host use the same domain.
        val apiClient = ApiClient(baseDomain1, authToken, peerId)

        // Stored before the listeners and telemetry are set up, because the value is read back
        // from the controller a few lines down.
        controller._apiClient = apiClient

        val action = ControllerAction(controller, 7.toByte())

        val listener = ControllerListener(controller, 0.toByte())

        platform.appStateListener = AppStateListener(platform, listener)

        platform.lifecycleListener = AppLifecycleListener(platform, action)

        val context = platform.context
        // The context provider must be assigned before requireContextProvider is called, since the
        // battery lookup below reads its context.
        platform.contextProvider = ContextProvider(20.toByte(), context)

        platform.contextBinding = ContextBinding(14.toByte(), context)

        platform.requireContextProvider()

        // The current default handler is passed into CrashHandler before the new one replaces it.
        Thread.setDefaultUncaughtExceptionHandler(
            CrashHandler(Thread.getDefaultUncaughtExceptionHandler()),
        )

        val apiClient1 = controller._apiClient
        val meta2 = controller._metaController
        val contextProvider = platform.requireContextProvider()

        TelemetryLogger.apiClient = apiClient1
        TelemetryLogger.sink = DefaultTelemetrySink
        val roomName = meta2.roomName
        val organizationId = meta2.organizationId
        val metaPeerId = meta2.peerId
        val userId = meta2.userId
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        val sdkInt = Build.VERSION.SDK_INT
        // For model "M", manufacturer "X" and SDK 34 this gives "M | X | 34", while deviceName
        // gives "X | M".
        val deviceInfo = "$model | $manufacturer | $sdkInt"
        val deviceName = "$manufacturer | $model"
        // requireNotNull throws if the system returns no BatteryManager, which would abort init
        // rather than return an InitError.
        val batteryManager = requireNotNull(
            contextProvider.context.getSystemService(BatteryManager::class.java),
        )
        val batteryLevel = batteryManager.getIntProperty(4).toString()
        val osVersion = sdkInt.toString()
        TelemetryLogger.metadata = TelemetryMetadata(
            roomName, organizationId, metaPeerId, userId, "3.3.0", true, deviceInfo, deviceName,
            "android", "android-core", batteryLevel, osVersion, null, null,
        )

        // Launched in TelemetryLogger.scope, not the init scope, so this job is not a child of the
        // init coroutine.
        TelemetryLogger.scope.launch(block = TelemetryTask(2, null, 15.toByte()))

        // All three requests start before any await, so they run concurrently. The config and
        // domain results are not read here; they are handed to SetupTask later.
        val participantDeferred = scope.async(block = ClientTask(apiClient, null, 2.toByte()))
        val configDeferred = scope.async(block = ApiClientTask(apiClient, null, 23.toByte()))
        val domainDeferred = scope.async(r74.a, block = BaseDomainTask(controller, baseDomain1, null, 23.toByte()))

        controller.platformHelper = PlatformHelper(platform)

        // Wait for the participant details
        val participantResult = participantDeferred.await()

        // Every ApiError path returns, so success is always an ApiSuccess after this block.
        val success = when (participantResult) {
            is ApiSuccess -> participantResult
            is ApiError -> {
                val e = participantResult.toErrorMessage()
                val errorMsg = "Controller.init::Failed to get ParticipantInfo::".plus(e)
                // Only network and unexpected errors carry an exception. Those are logged with it,
                // and every other error is logged as a message only.
                val exc = when (participantResult) {
                    is NetworkError -> participantResult.exception
                    is UnexpectedError -> participantResult.exception
                    else -> null
                }
                if (exc != null) {
                    TelemetryLogger.logException(errorMsg, exc)
                } else {
                    TelemetryLogger.logError(errorMsg)
                }

                // Authentication failure gets its own error
                val statusCode = if (participantResult is HttpError) participantResult.statusCode else null
                // A 401 status maps to 1004. Any other failed response, including other HTTP
                // errors, falls through to 1001 with the error text.
                if (statusCode != null && statusCode == HttpStatusCode.Unauthorized.value) {
                    return UnauthorizedError(1004, "Unauthorised participant. Please check the auth-token.")
                }

                return InitFailedError(1001, e)
            }
        }

        val response = success.data
        val isSuccess = response.success
        val participantData = response.data

        // A request can succeed at the HTTP level and still report failure in its body. The
        // server's message is used when present, otherwise a fixed text.
        if (!isSuccess) {
            val errMsg = response.error?.message ?: "SDK initialization failed: /participant-details API request failed"
            return InitFailedError(1001, errMsg)
        }

        val presetData = participantData!!.preset!!
        val config = presetData.config
        val permissions = presetData.permissions
        val isOnStage = permissions.isOnStage
        val media = permissions.media

        // isOnStage is compared with true so that a null value counts as false.
        val isStageMeeting = isOnStage == true || config.viewType == "WEBINAR" || config.viewType == "LIVESTREAM"

        val stageAccessStr = permissions.stageAccess
        var stageAccess: MediaPermission? = null
        // A blank or unrecognized stageAccess name leaves stageAccess null, which triggers the
        // derivation below instead of failing.
        if (stageAccessStr != null && !stageAccessStr.isBlank()) {
            try {
                stageAccess = MediaPermission.valueOf(stageAccessStr)
            } catch (e: Exception) {
                stageAccess = null
            }
        }

        // Without a valid stage access, derive it from the media permissions
        if (stageAccess == null) {
            // This lenient parse treats unknown names as NOT_ALLOWED. Example: video CAN_REQUEST,
            // audio NOT_ALLOWED and an unknown screenshare name give CAN_REQUEST, because no kind
            // is ALLOWED but one can request.
            val videoState = try { MediaPermission.valueOf(media.video.permission) } catch (e: Exception) { MediaPermission.NOT_ALLOWED }
            val audioState = try { MediaPermission.valueOf(media.audio.permission) } catch (e: Exception) { MediaPermission.NOT_ALLOWED }
            val screenshareState = try { MediaPermission.valueOf(media.screenshare.permission) } catch (e: Exception) { MediaPermission.NOT_ALLOWED }

            if (videoState == MediaPermission.ALLOWED || audioState == MediaPermission.ALLOWED || screenshareState == MediaPermission.ALLOWED) {
                stageAccess = MediaPermission.ALLOWED
            } else if (videoState == MediaPermission.CAN_REQUEST || audioState == MediaPermission.CAN_REQUEST || screenshareState == MediaPermission.CAN_REQUEST) {
                stageAccess = MediaPermission.CAN_REQUEST
            } else {
                stageAccess = MediaPermission.NOT_ALLOWED
            }
        }

        val canAcceptStageRequests = permissions.canAcceptStageRequests
        val canPresent = permissions.canPresent
        val disableParticipantAudio = permissions.disableParticipantAudio ?: false
        // An unknown stage type falls back to StageType.NONE instead of ending init.
        val stageType = try { StageType.valueOf(permissions.stageType) } catch (e: Exception) { StageType.NONE }
        val disableParticipantVideo = permissions.disableParticipantVideo ?: false

        val stagePermissions = StagePermissions(
            canAcceptStageRequests, canPresent, disableParticipantAudio,
            stageType, disableParticipantVideo, isStageMeeting, stageAccess, permissions.isHidden,
        )

        val hostControls = HostControls(
            permissions.canAcceptWaitingRequests,
            permissions.canKickParticipant,
            permissions.canMuteAudio,
            permissions.isHost,
            permissions.canMuteVideo,
            permissions.canRecord,
            permissions.canPinParticipant,
        )

        val polls = permissions.polls
        val pollPermissions = PollPermissions(polls.canCreate, polls.canView, polls.settings)

        val chat = permissions.chat
        val chatPermissions = ChatPermissions(chat.canSendText, chat.canSendFiles, chat.canSendPrivate)

        // Video quality defaults to "hd"; the frame rate is capped at 120 and falls back to 30.
        val video = config.media.video
        // An unknown video, audio or screenshare permission name, or recorder type, ends init with
        // 1001.
        val videoPermission = try { MediaPermission.valueOf(media.video.permission) } catch (e: IllegalArgumentException) { return InitFailedError(1001, "Unknown media permission") }
        val quality = video.quality
        val frameRate = video.frameRate
        val videoQuality = if (quality.isEmpty()) "hd" else quality
        val validFrameRate = frameRate.takeIf { it > 0 }
        // Examples: frame rate 60 stays 60, 240 is capped to 120, and 0 or a negative value logs a
        // warning and becomes 30.
        val maxFrameRate = if (validFrameRate != null) {
            if (validFrameRate > 120) 120 else validFrameRate
        } else {
            TelemetryLogger.logWarning("getVideoPermissionsFrom: invalid frameRate=$frameRate, falling back to 30")
            30
        }

        val videoPermissions = VideoPermissions(videoPermission, videoQuality, maxFrameRate, video.isEnabled)

        val mediaPermissions = MediaPermissions(
            videoPermissions,
            try { MediaPermission.valueOf(media.audio.permission) } catch (e: IllegalArgumentException) { return InitFailedError(1001, "Unknown media permission") },
            try { MediaPermission.valueOf(media.screenshare.permission) } catch (e: IllegalArgumentException) { return InitFailedError(1001, "Unknown media permission") },
        )

        val plugins = permissions.plugins
        val pluginAccess = plugins.access
        // isHost is passed alongside the plugin access flags, so plugin permissions also depend on
        // host status.
        val pluginPermissions = PluginPermissions(pluginAccess.canStart, pluginAccess.canClose, pluginAccess.canEditConfig, permissions.isHost)

        val pluginConfig = PluginConfig(plugins.config)

        val connectedMeetingsPermissions = ConnectedMeetingsPermissions(permissions.canConnectMeetings)

        val transcription = permissions.transcription
        val transcriptionPermissions = TranscriptionPermissions(transcription.canStart, transcription.canStop, transcription.canView)

        val permissionSet = PresetPermissionSet(
            stagePermissions, hostControls, pollPermissions, chatPermissions, mediaPermissions,
            pluginPermissions, pluginConfig, connectedMeetingsPermissions, transcriptionPermissions, presetData.config,
        )
        val presetName = presetData.name
        // Any name outside RecorderType ends init with 1001, even though every permission object
        // above is already built.
        val recorderType = try { RecorderType.valueOf(permissions.recorderType) } catch (e: IllegalArgumentException) { return InitFailedError(1001, "Unknown recorder type") }

        val screenshareConfig = ScreenshareConfig(config.screenshare.maxCount)

        val theme = presetData.ui.theme
        val designToken = DesignToken(theme.colors, theme.borders, theme.spacing)

        val preset = Preset(presetData.config, presetName, recorderType, screenshareConfig, permissionSet, designToken)

        val participant = participantData.participant
        // A null participant name becomes an empty string, while the other participant fields are
        // passed through unchanged.
        val participantName = participant.name ?: ""
        val participantInfo = ParticipantInfo(
            participant.id, participantName, participant.userId,
            participant.picture, participant.customParticipantId, preset,
        )

        TelemetryLogger.logInfo("Controller.init::preset::$preset")

        controller._metaController.designToken = designToken

        controller._metaController.participantInfo = participantInfo

        // The meeting id from the response overwrites the one in meetingInfo; the init event later
        // reads this value.
        controller._metaController.meetingInfo.meetingId = participantData.meeting.id

        // For the domain "example.com" the socket host becomes "api.example.com".
        val apiHost = "api." + baseDomain1

        val meta3 = controller._metaController
        val socketRoomName = meta3.roomName
        val socketPeerId = meta3.peerId
        val socketAuthToken = controller._metaController.meetingInfo.authToken
        controller._socketClient = SocketClient(apiHost, socketRoomName, socketPeerId, socketAuthToken)

        // Reset reconnection state and register the socket and network listeners
        stateHolder.isReconnecting = false
        val ownerController = stateHolder.session.controller
        // Listeners are attached through stateHolder.session.controller, while the one further
        // down uses this controller directly.
        ownerController.socketClient.addListener(SocketListener(0.toByte(), stateHolder))
        ownerController.socketClient.addListener(SocketListener(1.toByte(), stateHolder))
        ownerController.socketClient.connectionListener = ConnectionListener(stateHolder, 0.toByte())
        val networkCallback = ConnectionListener(stateHolder, 1.toByte())
        val networkMonitor = NetworkMonitor.getInstance()
        // A failure to register the network observer is only logged, and init continues without
        // it.
        try {
            networkMonitor.addObserver(NetworkChangeObserver(networkCallback))
        } catch (err: Exception) {
            TelemetryLogger.logException("Failed to set up connection change listener", err)
        }

        controller.socketClient.addListener(SocketListener(2.toByte(), controller))

        // The client task and setup task run concurrently; setup receives the still-pending domain
        // and config results.
        val errorDeferred = scope.async(block = ClientTask(controller, null, 1.toByte()))
        val setupJob = scope.async(
            block = SetupTask(controller, participantInfo, domainDeferred, configDeferred, null, 15.toByte()),
        )

        // A non-null result from the client task cancels setup, cleans up the controller and ends
        // init with that error.
        val error = errorDeferred.await()
        if (error != null) {
            setupJob.cancel()
            controller.cleanUp()
            return error
        }

        // join waits for setup to finish but does not read its result, so its return value is not
        // checked here.
        setupJob.join()

        val metaController = controller.metaController
        val selfController = controller._selfController
        val controllerScope = controller.scope
        val socketClient = controller.socketClient
        val roomNodeController = controller._roomNodeController
        val broadcastHandler = BroadcastHandler(selfController, controllerScope, socketClient, roomNodeController)
        val notifyPeerJoined = broadcastHandler.selfController.participant.preset.config.notifyPeerJoined
        val handlerSocket = broadcastHandler.socketClient
        val broadcastEvent = SocketEvent.BROADCAST_MESSAGE.id
        val messageHandler = broadcastHandler.messageHandler
        handlerSocket.subscribe(broadcastEvent, messageHandler)
        handlerSocket.subscribe(SocketEvent.BROADCAST_TO_PEERS.id, messageHandler)
        // The peer-joined broadcast event is subscribed only when the preset config enables
        // notifyPeerJoined; the two broadcast events are always subscribed.
        if (notifyPeerJoined) {
            handlerSocket.subscribe(RoomEvents.eventId(RoomEvent.PEER_JOINED_BROADCAST), messageHandler)
        }
        val messages = broadcastHandler.messages
        val metaTask = MetaTask(metaController, null, 14.toByte())
        val flow = FlowHandler(messages, metaTask, 2.toByte())
        // The broadcast messages are collected in the meta controller's scope, so collection is
        // tied to that scope and not to the init coroutine.
        FlowUtils.collectIn(metaController.scope, flow)

        val sfuUtils = controller._sfuUtils
        val metaController1 = controller.metaController
        // The meta controller and SFU utils are linked in both directions, and the state holder is
        // given a listener that refers back to the meta controller.
        metaController1.sfuUtils = sfuUtils
        metaController1.stateHolder = stateHolder
        sfuUtils.metaCallback = MetaCallback(9.toByte(), metaController1)
        stateHolder.metaListener = MetaListener(22.toByte(), metaController1)

        val eventEmitter = controller.eventEmitter
        val meta4 = controller._metaController
        val eventPeerId = meta4.peerId
        val eventMeetingInfo = meta4.meetingInfo
        // A missing meeting id or title is sent as an empty string, so the event never carries
        // null for these.
        val meetingId = eventMeetingInfo.meetingId ?: ""
        val meetingTitle = eventMeetingInfo.meetingTitle ?: ""
        val meetingType = controller._metaController.meetingType.name
        val eventDesignToken = controller._metaController.designToken
        eventEmitter.emit(MeetingInitEvent(eventPeerId, meetingId, meetingTitle, meetingType, eventDesignToken))

        // This listener is registered only after the init event has been emitted.
        controller.eventsController.addListener(ControllerListener(controller, 1.toByte()))
        // Reaching this point means every step completed; null is the success result.
        return null
    }
}
