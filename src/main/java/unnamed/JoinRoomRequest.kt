/*
 * A Wire-style proto3 message for a join-room request. It carries a peer, a required room uuid,
 * optional organization id, use-hive flag, preset bytes and timestamp, a capability list, and any
 * unknown fields read from the wire. Encoding is handled by the companion ADAPTER, which is passed
 * to the base class. equals and hashCode cover every field, including the unknown fields, and the
 * hash is cached after its first computation.
 */
package unnamed

import com.squareup.wire.Syntax
import okio.ByteString

class JoinRoomRequest(
    val peer: Peer?,
    val roomUuid: String,
    val organizationId: String?,
    val useHive: Boolean?,
    val preset: ByteString?,
    capabilities: List<String>,
    val timestamp: Long?,
    unknownFields: ByteString,
) : ProtoMessage2(ADAPTER, unknownFields) {

    /**
     * This property shadows the constructor parameter, and equals, hashCode and toString all read
     * this property rather than the raw argument.
     */
    val capabilities: List<String> = ProtoUtil.immutableCopyOf("capabilities", capabilities)

    /**
     * Builds a request from only the peer and room uuid: the optional fields are null,
     * capabilities is empty and there are no unknown fields.
     */
    constructor(peer: Peer?, roomUuid: String) : this(
        peer,
        roomUuid,
        null,
        null,
        null,
        emptyList(),
        null,
        ByteString.EMPTY,
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is JoinRoomRequest) {
            return false
        }

        // Unknown fields are compared first, so two messages whose known fields match but whose
        // unrecognized wire data differs are unequal.
        if (unknownFields() != other.unknownFields()) {
            return false
        }

        if (peer != other.peer) {
            return false
        }

        if (roomUuid != other.roomUuid) {
            return false
        }

        if (organizationId != other.organizationId) {
            return false
        }

        if (useHive != other.useHive) {
            return false
        }

        if (preset != other.preset) {
            return false
        }

        if (capabilities != other.capabilities) {
            return false
        }

        if (timestamp != other.timestamp) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = cachedHashCode
        // Zero means the hash has not been computed yet, so a hash whose true value is 0 is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode()

            // Each step multiplies by 37 and adds the next field's hash, with a null field
            // counting as 0. For example, if the unknown-fields hash is 1 and peer is null, the
            // result is 37 here, and after roomUuid it becomes 37 * 37 + roomUuid's hash.
            result *= 37
            result += peer?.hashCode() ?: 0

            result *= 37
            result += roomUuid.hashCode()

            result *= 37
            result += organizationId?.hashCode() ?: 0

            result *= 37
            result += useHive?.hashCode() ?: 0

            result *= 37
            result += preset?.hashCode() ?: 0

            result *= 37
            result += capabilities.hashCode()

            result *= 37
            result += timestamp?.hashCode() ?: 0

            cachedHashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()

        // Null fields and an empty capability list are left out of the output, while room_uuid is
        // always printed. With only roomUuid "r1" set, the result is
        // "JoinRoomRequest{room_uuid=r1}".
        if (peer != null) {
            result += "peer=$peer"
        }

        result += "room_uuid=$roomUuid"

        if (organizationId != null) {
            result += "organization_id=$organizationId"
        }

        if (useHive != null) {
            result += "use_hive=$useHive"
        }

        if (preset != null) {
            result += "preset=$preset"
        }

        if (!capabilities.isEmpty()) {
            result += "capabilities=$capabilities"
        }

        if (timestamp != null) {
            result += "timestamp=$timestamp"
        }

        return result.joinToString(separator = ", ", prefix = "JoinRoomRequest{", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER = JoinRoomRequestAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            JoinRoomRequest::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
