/*
 * Represents the local user as a meeting participant. It passes the constructor data up to
 * RtkMeetingParticipant, with the grants taken from the preset's permissions, and keeps self-only
 * state: audio, video and pin flags, permissions, the preset and the wait-list status. Identity
 * queries answer from participantInfo and participantName. Device and join state are read live
 * from room and roomConfig whenever audioDevices or toString is called.
 */
package unnamed

class RtkSelfParticipant(id: String,
                         name: String,
                         val participantName: String,
                         roomName: String?,
                         uuid: String?,
                         picture: ParticipantPicture,
                         preset: String,
                         participant: ParticipantInfo,
                         val room: SelfController,
                         val participantInfo: ParticipantSession,
                         val roomConfig: SdkPermissionController,
                         controller: ParticipantController,
                         selfStateInit: HostController) : RtkMeetingParticipant(
    id,
    name,
    participantName,
    roomName,
    false,
    uuid,
    picture,
    preset,
    participant.presetInfo.permissions.grants,
    controller,
    selfStateInit) {

    val scope: CoroutineScope
    /**
     * The three flags all start false, and the audioEnabled, videoEnabled and pinned overrides
     * simply return them.
     */
    override var isAudioEnabled: Boolean = false
    override var isVideoEnabled: Boolean = false
    override var isPinned: Boolean = false
    /** Self's role as StageController reads it, from the preset's host permissions (which a preset update keeps). */
    @JvmField
    val role = ParticipantRole(participant.presetInfo.permissions)
    /**
     * Starts as the preset's permissions; reassigning it later does not change role, which was
     * built once from the original object.
     */
    var permissions: SelfPermissions
    val presetInfo: PresetInfo
    /**
     * Starts at NONE for every new instance.
     */
    var waitListStatus: RequestStatus

    init {
        this.scope = ScopeFactory.newScope()
        this.permissions = participant.presetInfo.permissions
        this.presetInfo = participant.presetInfo
        this.waitListStatus = RequestStatus.NONE
    }

    /**
     * Builds a new list on each call, converting every audio-switch device in the switch's order,
     * so the result is empty when the switch lists no devices.
     */
    fun audioDevices(): ArrayList<AudioDeviceCandidate> {
        val audioSwitch = this.room.audio.audioSwitch
        val listMutableList = audioSwitch.devices
        val arrayList = arrayListOf<AudioDeviceCandidate>()
        val it = listMutableList.iterator()
        while (it.hasNext()) {
            arrayList.add(MediaStreamManager.toCandidate(it.next()))
        }
        return arrayList
    }

    override fun audioEnabled(): Boolean = this.isAudioEnabled

    /**
     * The id comes from the session, not from the id constructor argument.
     */
    override fun participantId(): String = this.participantInfo.id

    override fun displayName(): String = this.participantName

    override fun videoEnabled(): Boolean = this.isVideoEnabled

    override fun pinned(): Boolean = this.isPinned

    /**
     * Queries room and roomConfig on each call, so the text shows the current join and camera or
     * microphone permission state.
     */
    override fun toString(): String = "RtkSelfParticipant(name='$participantName', roomJoined=${room.roomJoined}, " +
        "socketJoined=${room.socketJoined}, " +
        "id='${participantInfo.id}', permissions=$permissions, presetInfo=$presetInfo, " +
        "waitListStatus=$waitListStatus, isCameraPermissionGranted=${roomConfig.hasPermission(DeviceKind.CAMERA)}, " +
        "isMicrophonePermissionGranted=${roomConfig.hasPermission(DeviceKind.MICROPHONE)}, " +
        "audioEnabled=$isAudioEnabled, videoEnabled=$isVideoEnabled, " +
        "isPinned=$isPinned)"

}
