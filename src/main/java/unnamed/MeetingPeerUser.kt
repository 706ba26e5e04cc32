/*
 * Holds one meeting peer as an immutable value with value-based equality, hashing and text form.
 * equals compares the ten stored properties. hashCode and toString also include fixed values for
 * properties this class does not store, such as device, isHost and audioMuted, written as
 * constants in a fixed order.
 */
package unnamed

/**
 * The Web Socket meeting peer user.
 *
 * @param id the id of the peer.
 * @param name name of the peer.
 * @param picture profile picture of the peer.
 */
class WebSocketMeetingPeerUser(
    @JvmField val id: String,
    @JvmField val userId: String,
    @JvmField val name: String?,
    @JvmField val picture: String? = null,
    @JvmField val flags: PeerFlags,
    @JvmField val customParticipantId: String? = null,
    @JvmField val hiddenParticipant: Boolean = false,
    @JvmField val participantMetadata: ParticipantMetadata,
    @JvmField val stageStatus: StageStatus = StageStatus.OFF_STAGE,
    @JvmField val recorderType: RecorderType = RecorderType.NONE,
) {
    /**
     * Two peers are equal only when all ten constructor properties match. The fixed values are the
     * same for every instance, so they are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebSocketMeetingPeerUser) return false
        return id == other.id && userId == other.userId && name == other.name &&
            picture == other.picture && flags == other.flags &&
            customParticipantId == other.customParticipantId &&
            hiddenParticipant == other.hiddenParticipant &&
            participantMetadata == other.participantMetadata &&
            stageStatus == other.stageStatus && recorderType == other.recorderType
    }

    // Fixed values (device, isHost, audioMuted, ...) still take part in the hash.
    override fun hashCode(): Int {
        // Each term is folded in by multiplying the running result by 31 and adding the term, so
        // the order of terms matters. Nullable properties add 0 when null. Lines that add nothing
        // still multiply, which keeps every later term in its place.
        var result = id.hashCode()
        result = result * 31 + userId.hashCode()
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 // device = null
        result = result * 31 + (picture?.hashCode() ?: 0)
        result = result * 31 + 1237 // isHost = false
        result = result * 31 + 1237 // webinarHiddenParticipant = false
        result = result * 31 + flags.hashCode()
        result = result * 31 + (customParticipantId?.hashCode() ?: 0)
        result = result * 31 + 1231 // audioMuted = true
        result = result * 31 + hiddenParticipant.hashCode()
        result = result * 31 + participantMetadata.hashCode()
        result = result * 31 + stageStatus.hashCode()
        result = result * 31 // requestToJoinType = null
        result = result * 31 // presetType = null
        result = result * 31 + 1237 // videoEnabled = false
        result = result * 31 + recorderType.hashCode()
        return result
    }

    /**
     * Prints the stored properties together with the fixed values, which always appear here as
     * null, false or true.
     */
    override fun toString(): String =
        "WebSocketMeetingPeerUser(id=$id, userId=$userId, name=$name, device=null, picture=$picture, " +
            "isHost=false, webinarHiddenParticipant=false, flags=$flags, " +
            "customParticipantId=$customParticipantId, audioMuted=true, hiddenParticipant=$hiddenParticipant, " +
            "participantMetadata=$participantMetadata, stageStatus=$stageStatus, " +
            "requestToJoinType=null, presetType=null, videoEnabled=false, recorderType=$recorderType)"
}
