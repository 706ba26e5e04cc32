/*
 * A proto3 message holding a peer id, a user id and an optional StageType alongside unknown
 * fields, tied to the shared length-delimited ADAPTER. Equality covers the unknown fields and all
 * three values.
 */
package unnamed

class PeerStatusUpdate(
    @JvmField val peerId: String,
    @JvmField val userId: String,
    @JvmField val stageType: StageType?,
    unknownFields: UnknownFields,
) :
    ProtoMessage2(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PeerStatusUpdate) return false
        return unknownFields == other.unknownFields
                && this.peerId == other.peerId
                && this.userId == other.userId
                && this.stageType == other.stageType
    }

    override fun hashCode(): Int {
        // The cached hash uses 0 to mean "not yet computed", so a message whose hash really is 0
        // recomputes it on every call. stageType's hash is added last, without the 37 multiplier.
        var result = hashCode
        if (result == 0) {
            result = ProtoHelpers.hashField(
                ProtoHelpers.hashField(unknownFields.hashCode() * 37, peerId, 37),
                userId,
                37,
            )
            result += stageType?.hashCode() ?: 0
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        ProtoHelpers.addField(peerId, "peer_id=", result)
        ProtoHelpers.addField(userId, "user_id=", result)
        if (stageType != null) {
            result += """stage_type=$stageType"""
        }
        return result.joinToString(prefix = "PeerStatusUpdate{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: PeerStatusUpdateAdapter = PeerStatusUpdateAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PeerStatusUpdate::class,
            ProtoSyntax.PROTO_3,
            null,
        )
    }
}
