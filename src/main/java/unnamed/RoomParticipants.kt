/*
 * Defines a proto3 signaling message that holds a peer id, a display name, an optional user id,
 * optional capabilities and a list of producer states, along with the adapter that turns it into
 * wire bytes and back. Decoding fills local variables from tagged fields and then builds the
 * immutable message. Encoding and size calculation walk the same five tags, and unknown bytes are
 * carried through so that a re-encode keeps fields this class does not model. equals, hashCode,
 * toString and each adapter method list the fields one by one, so a new field must be added to all
 * of them.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import unnamed.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.util.ArrayList
import okio.ByteString

/**
 * unknownFields holds the raw bytes of tags this class does not model, and every instance is built
 * through this constructor.
 */
public class RoomParticipants(
    public val peer_id: String,
    producer_states: ArrayList<ProducerState>,
    public val display_name: String,
    public val user_id: String?,
    public val capabilities: Capabilities?,
    unknownFields: ByteString,
) : Message<RoomParticipants, Nothing>(ADAPTER, unknownFields) {
    /**
     * The caller's ArrayList is turned into an immutable list, so later edits to that ArrayList do
     * not change the message.
     */
    public val producer_states: List<ProducerState> = immutableCopyOf("producer_states", producer_states)

    // Builders are not used for this message.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RoomParticipants) return false
        // Unknown bytes take part in equality, so two messages with the same known fields but
        // different unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (peer_id != other.peer_id) return false
        if (producer_states != other.producer_states) return false
        if (display_name != other.display_name) return false
        if (user_id != other.user_id) return false
        if (capabilities != other.capabilities) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where zero means not yet computed, so a
        // message whose hash works out to zero recomputes it on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + peer_id.hashCode()
            result = result * 37 + producer_states.hashCode()
            result = result * 37 + display_name.hashCode()
            // A null user_id or capabilities hashes as 0 through Kotlin's nullable hashCode.
            result = result * 37 + user_id.hashCode()
            result = result * 37 + capabilities.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """peer_id=${sanitize(peer_id)}"""
        // Empty lists and null optionals are left out of the text, while the two required strings
        // always appear after passing through sanitize.
        if (producer_states.isNotEmpty()) result += """producer_states=$producer_states"""
        result += """display_name=${sanitize(display_name)}"""
        if (user_id != null) result += """user_id=${sanitize(user_id)}"""
        if (capabilities != null) result += """capabilities=$capabilities"""
        return result.joinToString(prefix = "RoomParticipants{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RoomParticipants> = object : ProtoAdapter<RoomParticipants>(
            FieldEncoding.LENGTH_DELIMITED,
            RoomParticipants::class,
            "type.googleapis.com/zgo.signaling.RoomParticipants",
            Syntax.PROTO_3,
            null
        ) {
            override fun encodedSize(`value`: RoomParticipants): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.peer_id)
                size += ProducerState.ADAPTER.asRepeated().encodedSizeWithTag(2, value.producer_states)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.display_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_id)
                size += Capabilities.ADAPTER.encodedSizeWithTag(5, value.capabilities)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: RoomParticipants): Unit {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.peer_id)
                ProducerState.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.producer_states)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_id)
                Capabilities.ADAPTER.encodeWithTag(writer, 5, value.capabilities)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: RoomParticipants): Unit {
                // The reverse writer fills its buffer from the end, so fields go in descending tag
                // order with unknown bytes first, which gives the same byte layout as the forward
                // encode.
                writer.writeBytes(value.unknownFields)
                Capabilities.ADAPTER.encodeWithTag(writer, 5, value.capabilities)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_name)
                ProducerState.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.producer_states)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.peer_id)
            }

            override fun decode(reader: ProtoReader): RoomParticipants {
                var peer_id: String? = null
                val producer_states = ArrayList<ProducerState>()
                var display_name: String? = null
                var user_id: String? = null
                var capabilities: Capabilities? = null
                // forEachTag runs the block once per field read and returns the bytes that
                // readUnknownField collected for unmatched tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> peer_id = ProtoAdapter.STRING.decode(reader)
                        // Each tag 2 entry appends one element, so three occurrences give a list
                        // of three, whereas a repeated scalar tag such as 1 keeps only its last
                        // value.
                        2 -> producer_states.add(ProducerState.ADAPTER.decode(reader))
                        3 -> display_name = ProtoAdapter.STRING.decode(reader)
                        4 -> user_id = ProtoAdapter.STRING.decode(reader)
                        5 -> capabilities = Capabilities.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A payload lacking tag 1 or tag 3 fails here with IllegalStateException, while
                // user_id and capabilities may stay null.
                return RoomParticipants(
                    peer_id = peer_id ?: error("Required field 'peer_id' missing"),
                    producer_states = producer_states,
                    display_name = display_name ?: error("Required field 'display_name' missing"),
                    user_id = user_id,
                    capabilities = capabilities,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps the three strings unchanged, redacts each producer state and the
            // capabilities through their adapters, and drops the unknown bytes.
            override fun redact(`value`: RoomParticipants): RoomParticipants = RoomParticipants(
                peer_id = value.peer_id,
                producer_states = ArrayList(value.producer_states.redactElements(ProducerState.ADAPTER)),
                display_name = value.display_name,
                user_id = value.user_id,
                capabilities = value.capabilities?.let(Capabilities.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
