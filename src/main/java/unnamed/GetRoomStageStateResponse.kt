/*
 * Holds a room's stage state as an immutable proto3 Wire message with three peer lists: on stage,
 * approved and requested. The constructor takes ArrayLists and init turns each one into an
 * immutable list through Wire's immutableCopyOf. The companion ADAPTER is passed to the Message
 * superclass, which handles encoding and decoding. equals, hashCode and toString all read the same
 * three lists, and hashCode caches its result in the superclass field.
 */
package unnamed

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

class GetRoomStageStateResponse(
    onStagePeers: ArrayList<*>,
    approvedStagePeers: ArrayList<*>,
    requestedStagePeers: ArrayList<*>,
    unknownFields: ByteString,
) : Message<GetRoomStageStateResponse, Nothing>(ADAPTER, unknownFields) {
    @JvmField
    val on_stage_peers: List<*>

    @JvmField
    val approved_stage_peers: List<*>

    @JvmField
    val requested_stage_peers: List<*>

    /**
     * All three lists are set here, so they are fixed before any method can read them.
     */
    init {
        this.on_stage_peers = immutableCopyOf("on_stage_peers", onStagePeers)
        this.approved_stage_peers = immutableCopyOf("approved_stage_peers", approvedStagePeers)
        this.requested_stage_peers = immutableCopyOf("requested_stage_peers", requestedStagePeers)
    }

    // Builders are not used for this message.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetRoomStageStateResponse) return false
        // unknownFields count toward equality, so two messages with the same peers but different
        // unrecognized data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (on_stage_peers != other.on_stage_peers) return false
        if (approved_stage_peers != other.approved_stage_peers) return false
        if (requested_stage_peers != other.requested_stage_peers) return false
        return true
    }

    public override fun hashCode(): Int {
        // c caches the computed hash; 0 means not yet computed
        var result = super.hashCode
        // The list hashes are folded in with a multiplier of 37, so field order matters. If every
        // part hashed to 1, the result would go 1, 38, 1407, 52060. A hash that really comes out 0
        // is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + on_stage_peers.hashCode()
            result = result * 37 + approved_stage_peers.hashCode()
            result = result * 37 + requested_stage_peers.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are left out, so a message with no peers prints as
        // GetRoomStageStateResponse{}.
        if (on_stage_peers.isNotEmpty()) result += "on_stage_peers=${sanitize(on_stage_peers)}"
        if (approved_stage_peers.isNotEmpty()) result += "approved_stage_peers=${sanitize(approved_stage_peers)}"
        if (requested_stage_peers.isNotEmpty()) result += "requested_stage_peers=${sanitize(requested_stage_peers)}"
        return result.joinToString(prefix = "GetRoomStageStateResponse{", separator = ", ", postfix = "}")
    }

    /**
     * ADAPTER is a JvmField so Java code can read it directly, and the constructor passes it to
     * the superclass.
     */
    public companion object {
        @JvmField
        public val ADAPTER: GetRoomStageStateResponseAdapter = GetRoomStageStateResponseAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            GetRoomStageStateResponse::class,
            Syntax.PROTO_3,
            null
        )
    }
}
