package unnamed

class Peer(
    @JvmField
    val peer_id: String,
    @JvmField
    val user_id: String,
    @JvmField
    val display_name: String,
    @JvmField
    val stage_type: StageType? = null,
    @JvmField
    val custom_participant_id: String? = null,
    @JvmField
    val preset_id: String? = null,
    @JvmField
    val display_picture_url: String? = null,
    @JvmField
    val waitlisted: Boolean,
    @JvmField
    val flags: RawStageInfo? = null,
    unknownFields: FieldBytes = FieldBytes.EMPTY,
) : ProtoMessage(ADAPTER, unknownFields) {
    /**
     * This shorter form leaves stage_type, preset_id and flags null and waitlisted false.
     */
    constructor(
        peer_id: String,
        user_id: String,
        display_name: String,
        custom_participant_id: String?,
        display_picture_url: String?,
    ) : this(peer_id, user_id, display_name, null, custom_participant_id, null, display_picture_url, false, null, FieldBytes.EMPTY)

    /**
     * Unknown fields count toward equality, so two peers with the same known fields can still
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Peer) return false
        if (unknownFields() != other.unknownFields()) return false
        if (peer_id != other.peer_id) return false
        if (user_id != other.user_id) return false
        if (display_name != other.display_name) return false
        if (stage_type != other.stage_type) return false
        if (custom_participant_id != other.custom_participant_id) return false
        if (preset_id != other.preset_id) return false
        if (display_picture_url != other.display_picture_url) return false
        if (waitlisted != other.waitlisted) return false
        if (flags != other.flags) return false
        return true
    }

    // The hash is computed once and cached in the base message
    override fun hashCode(): Int {
        // A value of 0 means the hash has not been computed yet.
        var result = cachedHashCode
        // A hash that works out to exactly 0 is never cached, so it is recomputed on every call.
        if (result == 0) {
            // The fields are folded in with multiplier 37 in the same order that equals compares
            // them.
            result = unknownFields().hashCode()
            result = result * 37 + peer_id.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + display_name.hashCode()
            result = result * 37 + (stage_type?.hashCode() ?: 0)
            result = result * 37 + (custom_participant_id?.hashCode() ?: 0)
            result = result * 37 + (preset_id?.hashCode() ?: 0)
            result = result * 37 + (display_picture_url?.hashCode() ?: 0)
            result = result * 37 + waitlisted.hashCode()
            result = result * 37 + (flags?.hashCode() ?: 0)
            cachedHashCode = result
        }
        return result
    }

    /**
     * Nullable fields are listed only when set, while waitlisted always appears.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        Outlines.addLabeled(peer_id, "peer_id=", result)
        Outlines.addLabeled(user_id, "user_id=", result)
        Outlines.addLabeled(display_name, "display_name=", result)
        if (stage_type != null) result += "stage_type=$stage_type"
        if (custom_participant_id != null) Outlines.addLabeled(custom_participant_id, "custom_participant_id=", result)
        if (preset_id != null) Outlines.addLabeled(preset_id, "preset_id=", result)
        if (display_picture_url != null) Outlines.addLabeled(display_picture_url, "display_picture_url=", result)
        FlagLabels.add("waitlisted=", waitlisted, result)
        if (flags != null) result += "flags=$flags"
        return result.joinToString(prefix = "Peer{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: PickerSeedsProtoAdapter = PickerSeedsProtoAdapter(
            WireFieldEncoding.LENGTH_DELIMITED,
            Peer::class,
            WireSyntax.PROTO_3,
            null,
        )
    }
}
