/*
 * Tracks the local participant in a meeting and turns requests to mute, unmute or leave into
 * mediaDelegate calls, changes on selfState and actions passed to subscribe. The meeting type is
 * parsed once from roomDetails. It decides whether stage status counts toward media permission and
 * whether video requests are refused outright. For audio, roomJoined splits each path: before
 * joining, a change is only recorded on selfState and announced through subscribe and roomManager,
 * and after joining it goes through mediaDelegate. restartJob and release share a counter and a
 * job reference so that only the newest launched job stays live.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Passes 6 to the GenericEmitter base and also implements ControllerListener, and the overridden
 * callbacks below come from these supertypes.
 */
class SelfController(
    private val participant: SdkPermissionController,
    private val controller: GenericEmitter,
    name: String,
    private val deviceManager: MediaStreamManager,
    participantInfo: ParticipantInfo,
    private val roomManager : ParticipantController,
    private val roomDetails: ParticipantSession,
    roomListener: HostController, val socketClient: SockratesSocketService, val scope : CoroutineScope,
    multiHolder: MultiHolder, private val meetingEvents : MultiPurposeHolder
) : GenericEmitter(6), ControllerListener{
    /**
     * Computed once at construction, so every later when(meetingType) branch uses this fixed value
     * even if roomDetails changes afterward.
     */
    private val meetingType = roomDetails.parseStatus()

    private val mutex = Mutex()
    /**
     * Nullable, and every media call below uses ?. with a fallback. A null delegate therefore
     * gives an error for enabling or disabling video, and for audio once roomJoined is true.
     */
    var mediaDelegate  : RealtimeKitSfuClient?= null

    @JvmField
    val selfState = run {
        RtkSelfParticipant(
            name, participantInfo.id, participantInfo.name, participantInfo.picture, participantInfo.customParticipantId,
            MediaFlags(false, false),
            participantInfo.presetInfo.name,participantInfo,
            this,roomDetails,participant,roomManager,roomListener
        ).apply {
            if(participantInfo.presetInfo.permissions.media.audioAllowed || participantInfo.presetInfo.permissions.media.videoAllowed){
                stageStatus = StageStatus.ON_STAGE
            }
        }
    }

    /**
     * Read by enableAudio and disableAudio to choose between recording the change locally and
     * going through mediaDelegate.
     */
    var roomJoined : Boolean = false

    // The room node's and meeting controller's names for this controller's state (RoomState).
    var isRoomJoined: Boolean
        @JvmName("roomJoinedNow") get() = roomJoined
        @JvmName("markRoomJoined") set(value) {
            roomJoined = value
        }
    var isViewerMode = false
    var socketJoined = false
    var mediaSession: MediaSession? = null
    val audio = SelfAudio()

    val canNotify: Boolean get() = !released
    /**
     * All four checks reduce to two methods: microphone and audio production share
     * isAudioPermitted, while camera and video production share isVideoPermitted.
     */
    fun isMicAllowed() = isAudioPermitted()
    fun isCamAllowed() = isVideoPermitted()
    fun canProduceAudio() = isAudioPermitted()
    fun canProduceVideo() = isVideoPermitted()

    private val eventScope = Mutex()

    init {
        // One handler instance serves all three socket events. They are registered during
        // construction, so they are live before any join call.
        val socketEventHandler = SocketEventHandler(5, this)
        socketClient.registerHandler(ApiRequest.KICK.code, socketEventHandler)
        socketClient.registerHandler(ApiRequest.KICK_ALL.code, socketEventHandler)
        socketClient.registerHandler(PresetEvent.UPDATE_USER_PRESET.code, socketEventHandler)
    }
    @Volatile
    var released = false
    /**
     * Each call subscribes the given function and then also a SwitchActionFunction2(this, 1). Both
     * calls use the base implementation, so they do not recurse into this override. Example:
     * onRoomJoined in a non-webinar meeting lacking camera and microphone permission calls
     * subscribe three times, which gives six base subscriptions.
     */
    override fun subscribe(function: Function1<*, *>){
        super.subscribe(function)
        super<GenericEmitter>.subscribe(SwitchActionFunction2(this, 1))
    }

    /**
     * Webinars skip the camera check entirely, while other meeting types subscribe
     * SetDeviceAction(8) when camera permission is missing. The microphone check applies to every
     * type, and SwitchActionFunction2(this, 3) is always subscribed last. None of the three
     * arguments is read.
     */
    override fun onRoomJoined(list: List<Any?>, s: String?, joinInfo: StageStatus) {
        when(meetingType){
            MeetingType.WEBINAR -> {
            }
            else -> {
                if(!participant.hasPermission(PermissionType.CAMERA)){
                    subscribe(SetDeviceAction(8))
                }
            }
        }
        if(!participant.hasPermission(PermissionType.MICROPHONE)){
            subscribe(SetDeviceAction(9))
        }
        subscribe(SwitchActionFunction2(this, 3))
    }

    override fun onWaitlistAccepted() {
        Logger2.debug(LogTag.DEFAULT, "RealtimeKitSelf::onWaitlistEntryAccepted::")
        subscribe(ListenerAction(28))
    }


    /**
     * Shared by restartJob and release: the counter tags each launch with a generation number, and
     * jobRef holds the one job currently allowed to run.
     */
    private val jobCounter: JobCounter = JobCounter()
    private val jobRef: JobRef = JobRef()

    override fun restartJob() {
        val newCounterValue: Long = jobCounter.incrementAndGet()
        val oldJob: Job? = jobRef.getAndSet(null)
        if (oldJob != null) {
            oldJob.cancel()
        }

        // The Holder lets restartJobBody receive a reference to its own Job, which only exists
        // after launch returns. LAZY start ensures the body cannot run before job.value is filled
        // in.
        val job: Holder<Job?> = Holder(null)
        job.value = scope.launch(
            start = CoroutineStart.LAZY,
            block = restartJobBody(job, newCounterValue, this)
        )
        // Only the latest request starts its job; a superseded one is cancelled.
        if (jobCounter.load() == newCounterValue) {
            // Example: two overlapping calls get 1 and 2. If the second increments before the
            // first reaches the check, the first sees 2 != 1 and cancels its own job, so only job
            // 2 is stored and started.
            jobRef.store(job.value!!)
            job.value!!.start()
        } else {
            job.value!!.cancel()
        }
    }

    /**
     * Group calls and chats use only the preset flag. Every other meeting type also allows audio
     * when the permission level is ALLOWED or the stage status is ON_STAGE or
     * ACCEPTED_TO_JOIN_STAGE. Example: a webinar participant with REQUESTED_TO_JOIN_STAGE and a
     * level other than ALLOWED gets false.
     */
    fun isAudioPermitted(): kotlin.Boolean {
        return when(meetingType){
            MeetingType.GROUPCALL, MeetingType.CHAT -> {
                selfState.permissions.media.audioAllowed
            }
            else -> {
                selfState.permissions.media.audioPermission == PermissionLevel.ALLOWED || selfState.stageStatus == StageStatus.ON_STAGE || selfState.stageStatus == StageStatus.ACCEPTED_TO_JOIN_STAGE
            }
        }
    }

    /**
     * Mirrors isAudioPermitted but reads videoAllowed and video.permission.
     */
    fun isVideoPermitted(): kotlin.Boolean {
        return when(meetingType){
            MeetingType.GROUPCALL, MeetingType.CHAT -> {
                selfState.permissions.media.videoAllowed
            }
            else -> {
                selfState.permissions.media.video.permission == PermissionLevel.ALLOWED || selfState.stageStatus == StageStatus.ON_STAGE || selfState.stageStatus == StageStatus.ACCEPTED_TO_JOIN_STAGE
            }
        }
    }

    /**
     * Disposes deviceManager before SetDeviceAction(3) is subscribed.
     */
    override fun onWaitlistRejected() {
        Logger2.debug(LogTag.DEFAULT, "RealtimeKitSelf::onWaitlistEntryRejected::")
        deviceManager.dispose()
        subscribe(SetDeviceAction(3))
    }

    /**
     * Sends a JOIN_ROOM request built from selfState and returns the peer from the response; a
     * null response or a null peer throws. The full peer list is fetched first and each
     * non-waitlisted peer is passed to roomManager.onPeerJoined, so the caller gets the self peer
     * only after existing peers are registered.
     */
    suspend fun joinSocketRoomExt() : Peer? {
        Logger2.debug(LogTag.DEFAULT, "SelfController.joinSocketRoomExt")
        // An exception while reading roomUuid is swallowed and replaced by an empty string instead
        // of failing the join.
        val roomUuid = try {
            roomDetails.roomUuid
        } catch (e: Exception) {
            ""
        }
        val joinRoomRequest: JoinRoomRequest = JoinRoomRequest(
            peer = Peer(
                selfState.participantInfo.customParticipantId,
                selfState!!.participantId,
                selfState!!.name,
                selfState!!.displayName,
                selfState!!.picture
            ),
            roomUuid = roomUuid
        )

        val response = socketClient.sendRequest(
            eventName = ApiRequest.JOIN_ROOM.code,
            eventData = JoinRoomRequest.ADAPTER.encode(joinRoomRequest),

        )

        if (response == null) {
            Logger2.error("SelfController.joinSocketRoomExt::socket response is null")
            throw Exception("Failed to join socket room")
        }

        // Decode errors are not caught here and propagate to the caller, unlike in
        // getRoomPeersNonPaginated.
        val responseDecoded: JoinRoomResponse = JoinRoomResponse.ADAPTER.decode(response)

        val selfSocketPeer = responseDecoded.peer

        if (selfSocketPeer == null) {
            Logger2.error("SelfController.joinSocketRoomExt::selfSocketPeer is null")
            throw Exception("Failed to join socket room")
        }

        val peers = getRoomPeersNonPaginated()

        // A null list, from no response or an undecodable one, skips peer registration, and the
        // join still returns the self peer.
        if (peers != null) {
            val peerDataList = peers
                .filter { !it.waitlisted }
                .map {


                    // Unknown or unset stage types map to OFF_STAGE.
                    val stageStatus =     when (it.stageType) {
                        StageType.STAGE_TYPE_ON_STAGE -> StageStatus.ON_STAGE
                        StageType.STAGE_TYPE_REQUESTED_STAGE -> StageStatus.REQUESTED_TO_JOIN_STAGE
                        StageType.STAGE_TYPE_APPROVED_STAGE -> StageStatus.ACCEPTED_TO_JOIN_STAGE
                        else -> StageStatus.OFF_STAGE
                    }
                    val preset = PeerPreset(presetName = it.flags?.preset_name)
                    // Only RECORDER peers are flagged as bots, so a LIVESTREAMER peer has isBot
                    // false.
                    val rtkParticipantType =     when (it.flags?.client_specific_id) {
                        "RECORDER" -> StreamingMode.RECORDER
                        "LIVESTREAMER" -> StreamingMode.LIVESTREAMER
                        else -> StreamingMode.NONE
                    }
                    val isBot = (rtkParticipantType == StreamingMode.RECORDER)
                    // A missing flags object means audio counts as off for both the flags and
                    // isAudioEnabled.
                    val audioEnabled = it.flags?.audio_enabled ?: false
                    RtkRemotePeer(

                        peerId = it.peerId,
                        participantId = it.userId,
                        name = it.displayName,
                        picture = it.displayPictureUrl,
                        flags = ParticipantFlags(audioEnabled, isBot),
                        customParticipantId = it.customParticipantId,
                        isAudioEnabled = it.flags?.audio_enabled ?: false,
                        preset = preset,
                        stageStatus = stageStatus,
                        rtkParticipantType = rtkParticipantType,

                        )
                }
            peerDataList.forEach {
                roomManager.onPeerJoined(it)
            }
        }
        return selfSocketPeer
    }

    /**
     * Checks meeting permission, then returns success early if audio is already off. After
     * joining, the result of the delegate's mute decides success. Local state, SetDeviceAction(6)
     * and notifyParticipantChanged are applied only while roomJoined is false.
     */
    suspend fun disableAudio(): Any {
        Logger2.debug(LogTag.DEFAULT, "RealtimeKitSelf.disableAudio")
        if (!isAudioPermitted()) {
            Logger2.debug(LogTag.DEFAULT, "SelfController.disableAudio::permission denied")
            return ErrorResult(AudioPermissionDenied)
        }

        if (!selfState.isAudioEnabled) {
            return SuccessResult()
        }
        try {
            // After the room is joined, a missing mediaDelegate counts as a failed mute.
            val result = mediaDelegate?.muteSelfAudio()  ?: !roomJoined
            if (!result) {
                return ErrorResult(AudioOperationException(null))
            }
        }catch (e : Exception){
            return ErrorResult(AudioOperationException(e.message))
        }

        // Example: with roomJoined false and mediaDelegate null the result is true, so
        // isAudioEnabled becomes false here. With roomJoined true this block is skipped.
        if(!roomJoined) {
            selfState.isAudioEnabled = false
            subscribe(SetDeviceAction(6))
            roomManager.notifyParticipantChanged(
                selfState
            )
        }
        return SuccessResult()
    }

    /**
     * Webinars are refused before any state check, and no permission check is made. Unlike
     * disableAudio, a null mediaDelegate fails here whatever roomJoined is. On success the video
     * track is cleared and the change is reported through notifyParticipantUpdated.
     */
    suspend fun disableVideo(): Any {
        Logger2.debug(LogTag.DEFAULT, "RealtimeKitSelf.disableVideo")
        when (meetingType) {
            MeetingType.WEBINAR -> {
                Logger2.debug(LogTag.DEFAULT, "RealtimeKitSelf.disableVideo::cannot disable video in a $meetingType")
                return ErrorResult(VideoNotSupportedError(meetingType))
            }
            else -> {
                if (!selfState.isVideoEnabled) {
                    Logger2.debug(LogTag.DEFAULT, "RealtimeKitSelf::disableVideo::video is already disabled")
                    return SuccessResult()
                }
            }
        }
        try {
            val result = mediaDelegate?.muteSelfVideo()  ?: false
            if (!result) {
                return ErrorResult(VideoOperationError(null))
            }
        }catch (e : Exception){
            return ErrorResult(VideoOperationError(e.message))
        }
        selfState.isVideoEnabled = false
        selfState.videoTrack = null
        subscribe(SetDeviceAction(7))
        roomManager.notifyParticipantUpdated(
            selfState
        )
        return SuccessResult()
    }

    /**
     * Returns deviceManager.observer when set, otherwise the first entry of deviceManager.items,
     * or null when that list is empty. Webinars always get null.
     */
    fun getSelectedVideoDevice() : TitledValue?{
       return when(meetingType){
            MeetingType.WEBINAR -> {
                Logger2.warn("RealtimeKitSelf::getSelectedVideoDevice::video devices not available in a $meetingType meeting")
                null
            }
            else -> {
                if(deviceManager.observer == null){
                    return deviceManager.items.firstOrNull()
                }
                return deviceManager.observer
            }
        }
    }

    /**
     * Checks meeting-level permission first, then participant's MICROPHONE permission. If that
     * permission is not held and is still undetermined, the method waits on
     * awaitCompletionSignal(true, false) and continues only when it is granted. If it was denied
     * before, the method fails without asking.
     */
    suspend  fun enableAudio(): Any {
        Logger2.debug(LogTag.DEFAULT, "RealtimeKitSelf.enableAudio")
        if (!isAudioPermitted()) {
            Logger2.debug(LogTag.DEFAULT, "SelfController.enableAudio::permission denied")
            return ErrorResult(AudioPermissionDenied)
        }

        if (selfState.isAudioEnabled) {
            Logger2.debug(LogTag.DEFAULT, "SelfController.enableAudio::already enabled")
            return SuccessResult()
        }

        val microphonePermission = PermissionType.MICROPHONE

        val audioPermitted =  participant.hasPermission(microphonePermission)
        if (!audioPermitted) {
            val isPermissionUndetermined = participant.needsPermissionRequest(microphonePermission)

            if (isPermissionUndetermined) {

                Logger2.debug(LogTag.DEFAULT, "SelfController.enableAudio::microphone permission undetermined, requesting")
                val granted = participant.awaitCompletionSignal(true,false)

                if (!granted) {
                    Logger2.debug(LogTag.DEFAULT, "SelfController.enableAudio::microphone permission denied after request")
                    return ErrorResult(MicrophonePermissionDenied)
                }
            } else {
                Logger2.debug(LogTag.DEFAULT, "SelfController.enableAudio::microphone permission previously denied")
                return ErrorResult(MicrophonePermissionDenied)
            }
        }

        Logger2.info(LogTag.DEFAULT, "SelfController.enableAudio::room joined ? $roomJoined")
        // Before joining, enabling only updates selfState, subscribes SetDeviceAction(5) and
        // notifies roomManager, and the delegate is not called.
        if(!roomJoined){
            selfState.isAudioEnabled = true
            subscribe(SetDeviceAction(5))
            roomManager.notifyParticipantChanged(
                selfState
            )
            return SuccessResult()
        }
        try {
            val result = mediaDelegate?.unmuteSelfAudio()  ?: false

            if (!result) {
                return ErrorResult(AudioOperationException(null))
            }
        }catch (e : Exception){
            return ErrorResult(AudioOperationException(e.message))
        }
        return SuccessResult()
    }

    /**
     * Checks run in this order: webinar refusal, meeting permission (error code 2200), the
     * already-enabled short circuit, then camera permission. The camera step uses the same
     * request-or-deny logic as enableAudio, with awaitCompletionSignal(false, true).
     */
    suspend fun enableVideo(): Any {
        Logger2.debug(LogTag.DEFAULT, "RealtimeKitSelf.enableVideo")
        when (meetingType) {
            MeetingType.WEBINAR -> {
                Logger2.debug(LogTag.DEFAULT, "RealtimeKitSelf::enableVideo::cannot enable video in a $meetingType")
                return ErrorResult(VideoNotSupportedError(meetingType))
            }
            else -> {
                if (!isVideoPermitted()) {
                    Logger2.debug(LogTag.DEFAULT, "RealtimeKitSelf.enableVideo::not permitted")
                    return ErrorResult(
                        VideoNotPermittedError(
                            2200,
                            "User does not have permission to share video in the meeting."
                        )
                    )
                }
                if (selfState.isVideoEnabled) {

                    Logger2.debug(LogTag.DEFAULT, "RealtimeKitSelf.enableVideo::already enabled")
                    return SuccessResult()
                }
                val cameraPermission = PermissionType.CAMERA

                val videoPermitted =  participant.hasPermission(cameraPermission)
                if (!videoPermitted) {
                    val isPermissionUndetermined = participant.needsPermissionRequest(cameraPermission)

                    if (isPermissionUndetermined) {

                        Logger2.debug(LogTag.DEFAULT, "RealtimeKitSelf.enableVideo::camera permission undetermined, requesting")
                        val granted = participant.awaitCompletionSignal(false,true)

                        if (!granted) {
                            Logger2.debug(LogTag.DEFAULT, "RealtimeKitSelf.enableVideo::camera permission denied after request")
                            return ErrorResult(CameraPermissionDenied())
                        }
                    } else {
                        Logger2.debug(LogTag.DEFAULT, "RealtimeKitSelf.enableVideo::camera permission previously denied")
                        return ErrorResult(CameraPermissionDenied())
                    }
                }
            }
        }

        // Set before calling the delegate and rolled back on both failure paths, so a failed
        // attempt leaves isVideoEnabled false.
        selfState.isVideoEnabled = true

        try {
                    val result = mediaDelegate?.unmuteSelfVideo() ?: false
                    if (!result) {
                        selfState.isVideoEnabled = false
                        return ErrorResult(VideoOperationError(null))
                    }
        } catch (e: Exception) {
            selfState.isVideoEnabled = false
            return ErrorResult(VideoOperationError(e.message))
        }
        // After a successful unmute the device manager's track, if any, is enabled. A null track
        // skips this step and the call still reports success.
        val videoTrack = deviceManager.videoTrack
        if (videoTrack != null) {
            videoTrack.setTrackEnabled(true)

        }
        Logger2.info(LogTag.DEFAULT, "RealtimeKitCommonMediaUtils | video resumed")
        subscribe(ListenerAction(27))
        roomManager.notifyParticipantUpdated(
            selfState,
        )

        return SuccessResult()
    }

    /**
     * Sends GET_ROOM_PEERS_INFO with no payload. A null response and a decode failure are both
     * logged and returned as null, so the return value alone cannot tell them apart.
     */
    suspend fun getRoomPeersNonPaginated(): List<Peer>? {
        val response = socketClient.sendRequest(
            eventName = ApiRequest.GET_ROOM_PEERS_INFO.code,
            eventData = null,

        )

        if (response == null) {
            Logger2.warn(
                "SelfController.getRoomPeersNonPaginated::socket response is null"
            )
            return null
        }

        val peers = try {
            RoomPeersInfoResponse.ADAPTER.decode(response)
        } catch (e: Exception) {
            Logger2.warn(
                "SelfController.getRoomPeersNonPaginated::decode RoomPeersInfoResponse failed"
            )
            null
        }

        return peers?.peers

    }

    /**
     * Notifies controller with ListenerAction(29) and disconnects the socket before branching. A
     * kick-all posts STATE_ONE to meetingEvents, while a single kick subscribes SetDeviceAction(0)
     * on this controller.
     */
    suspend fun removeSelf(isKickAll: Boolean) {
        Logger2.debug(LogTag.DEFAULT, "self::removed from meeting::isKickAll ? $isKickAll")

        controller.subscribe(ListenerAction(29))

        socketClient.disconnect()

        if (isKickAll) {
            meetingEvents.postAction(SentinelState.STATE_ONE)
        } else {
            subscribe(SetDeviceAction(0))
        }
    }

    /**
     * Resets jobCounter, then cancels and clears the job restartJob last stored, so a later
     * restartJob finds no previous job to cancel.
     */
    override fun release() {
        jobCounter.reset()
        jobRef.getAndSet(null)?.cancel()
    }
}
