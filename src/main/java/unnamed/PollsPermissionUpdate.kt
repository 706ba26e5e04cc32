/*
 * Holds a protobuf message with three optional boolean permission flags and converts it to and
 * from wire bytes through a Wire ProtoAdapter. The adapter encodes each non-null flag under tags 1
 * to 3. It decodes them back and keeps any unrecognised tags as raw bytes, which the Message base
 * stores so they survive a round trip. Equality, hashing and the text form all treat a null flag
 * as absent, so null and false are distinct values.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class PollsPermissionUpdate(
    @JvmField val canCreate: Boolean?,
    @JvmField val canVote: Boolean?,
    @JvmField val canView: Boolean?,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PollsPermissionUpdate, Nothing>(ADAPTER, unknownFields) {

    // No builder is generated for this message
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * Unknown fields take part in equality, so two messages with equal flags but different
     * unrecognised bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PollsPermissionUpdate) return false
        
        if (unknownFields != other.unknownFields) return false
        if (canCreate != other.canCreate) return false
        if (canVote != other.canVote) return false
        if (canView != other.canView) return false
        
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The base class field caches the hash and zero means not yet computed, so a hash that
        // really comes out as zero is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (canCreate?.hashCode() ?: 0)
            result = result * 37 + (canVote?.hashCode() ?: 0)
            result = result * 37 + (canView?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null flags are left out: with canCreate true and the others null the result is
        // PollsPermissionUpdate{can_create=true}.
        canCreate?.let { result += """can_create=$it""" }
        canVote?.let { result += """can_vote=$it""" }
        canView?.let { result += """can_view=$it""" }
        return result.joinToString(prefix = "PollsPermissionUpdate{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PollsPermissionUpdate> = object : ProtoAdapter<PollsPermissionUpdate>(
            FieldEncoding.LENGTH_DELIMITED, 
            PollsPermissionUpdate::class, 
            null, 
            Syntax.PROTO_3
        ) {
            // Each set flag adds a one-byte tag key plus a one-byte value, so three set flags and
            // no unknown fields give 6 bytes.
            override fun encodedSize(value: PollsPermissionUpdate): Int {
                var size = value.unknownFields.size
                if (value.canCreate != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.canCreate)
                if (value.canVote != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.canVote)
                if (value.canView != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.canView)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PollsPermissionUpdate) {
                value.canCreate?.let { ProtoAdapter.BOOL.encodeWithTag(writer, 1, it) }
                value.canVote?.let { ProtoAdapter.BOOL.encodeWithTag(writer, 2, it) }
                value.canView?.let { ProtoAdapter.BOOL.encodeWithTag(writer, 3, it) }
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the fields go in the opposite
            // order to the forward encode and yield the same bytes: tags 1, 2 and 3, then the
            // unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: PollsPermissionUpdate) {
                writer.writeBytes(value.unknownFields)
                value.canView?.let { ProtoAdapter.BOOL.encodeWithTag(writer, 3, it) }
                value.canVote?.let { ProtoAdapter.BOOL.encodeWithTag(writer, 2, it) }
                value.canCreate?.let { ProtoAdapter.BOOL.encodeWithTag(writer, 1, it) }
            }

            override fun decode(reader: ProtoReader): PollsPermissionUpdate {
                var canCreate: Boolean? = null
                var canVote: Boolean? = null
                var canView: Boolean? = null
                // forEachTag reads to the end of the message and returns the bytes of skipped
                // tags; a repeated tag overwrites the earlier value and a missing one stays null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> canCreate = ProtoAdapter.BOOL.decode(reader)
                        2 -> canVote = ProtoAdapter.BOOL.decode(reader)
                        3 -> canView = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PollsPermissionUpdate(
                    canCreate = canCreate,
                    canVote = canVote,
                    canView = canView,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: PollsPermissionUpdate): PollsPermissionUpdate {
                return value
            }
        }
    }
}
