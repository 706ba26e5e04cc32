/*
 * Holds one participant as an immutable proto3 message with value equality, a cached hash and a
 * labeled text form. The three id strings and the waitlisted flag are required, and the other
 * fields may be null. The shared ADAPTER is handed to the base message for encoding.
 */
package unnamed

import com.squareup.wire.Syntax
import okio.ByteString

class Peer(
    @JvmField
    val peerId: String,
    @JvmField
    val userId: String,
    @JvmField
    val displayName: String,
    @JvmField
    val stageType: StageType? = null,
    @JvmField
    val customParticipantId: String? = null,
    @JvmField
    val presetId: String? = null,
    @JvmField
    val displayPictureUrl: String? = null,
    @JvmField
    val waitlisted: Boolean,
    @JvmField
    val flags: RawStageInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.Message<Peer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Every call throws, so a changed copy has to be made through a constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")
    /**
     * Sets stageType, presetId and flags to null, waitlisted to false and unknownFields to empty.
     */
    constructor(
        peerId: String,
        userId: String,
        displayName: String,
        customParticipantId: String?,
        displayPictureUrl: String?,
    ) : this(peerId, userId, displayName, null, customParticipantId, null, displayPictureUrl, false, null, ByteString.EMPTY)

    /**
     * Two peers are equal only when unknownFields and all nine declared fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Peer) return false
        if (unknownFields != other.unknownFields) return false
        if (peerId != other.peerId) return false
        if (userId != other.userId) return false
        if (displayName != other.displayName) return false
        if (stageType != other.stageType) return false
        if (customParticipantId != other.customParticipantId) return false
        if (presetId != other.presetId) return false
        if (displayPictureUrl != other.displayPictureUrl) return false
        if (waitlisted != other.waitlisted) return false
        if (flags != other.flags) return false
        return true
    }

    // The hash is computed once and cached in the base message
    override fun hashCode(): Int {
        // Zero in the cached slot means not yet computed; each step multiplies by 37 and adds the
        // next field's hash, a null adding 0, so field order changes the result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + peerId.hashCode()
            result = result * 37 + userId.hashCode()
            result = result * 37 + displayName.hashCode()
            result = result * 37 + (stageType?.hashCode() ?: 0)
            result = result * 37 + (customParticipantId?.hashCode() ?: 0)
            result = result * 37 + (presetId?.hashCode() ?: 0)
            result = result * 37 + (displayPictureUrl?.hashCode() ?: 0)
            result = result * 37 + waitlisted.hashCode()
            result = result * 37 + (flags?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // The required strings are always listed, and nullable ones below only when set.
        Outlines.addLabeled(peerId, "peer_id=", result)
        Outlines.addLabeled(userId, "user_id=", result)
        Outlines.addLabeled(displayName, "display_name=", result)
        if (stageType != null) result += "stage_type=$stageType"
        if (customParticipantId != null) Outlines.addLabeled(customParticipantId, "custom_participant_id=", result)
        if (presetId != null) Outlines.addLabeled(presetId, "preset_id=", result)
        if (displayPictureUrl != null) Outlines.addLabeled(displayPictureUrl, "display_picture_url=", result)
        FlagLabels.add("waitlisted=", waitlisted, result)
        if (flags != null) result += "flags=$flags"
        return result.joinToString(prefix = "Peer{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * One instance is shared by every Peer, set up for length-delimited proto3 encoding.
         */
        @JvmField
        public val ADAPTER: PickerSeedsProtoAdapter = PickerSeedsProtoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Peer::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
