/*
 * Wire protobuf message holding one optional Room, serialized through the companion ADAPTER.
 * Equality compares unknown fields and room, and the hash is cached in the inherited hashCode
 * field.
 */
package unnamed

import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

class RoomInfoResponse(
    @JvmField
    val room: Room?,
    unknownFields: ByteString
) : Message<RoomInfoResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder exists, so build new instances with the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RoomInfoResponse) return false
        if (unknownFields() != other.unknownFields()) return false
        if (room != other.room) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero means not yet computed, so a hash that really is zero is recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + (room?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null room is left out, giving "RoomInfoResponse{}".
        if (room != null) result += """room=$room"""
        return result.joinToString(prefix = "RoomInfoResponse{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER = RoomInfoResponseAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            RoomInfoResponse::class,
            Syntax.PROTO_3,
            null
        )
    }
}
