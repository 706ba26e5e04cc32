/*
 * A protobuf message in the Wire style that holds a meeting id, a title, a participant list and
 * any unknown fields that came with it. Equality checks the unknown fields first and then each
 * declared field. The hash is computed once and stored in the base class. toString lists only the
 * fields that are present. newBuilder is not supported, so new values must be made through the
 * constructor, and encoding goes through the companion ADAPTER.
 */
package unnamed

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

class ConnectedMeeting(
    val meetingId: String?,
    val meetingTitle: String?,
    participants: List<*>,
    unknownFields: ByteString,
) : Message<ConnectedMeeting, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")
    /**
     * Wire's immutableCopyOf keeps a read-only copy, so later changes to the caller's list do not
     * reach this message.
     */
    val participants: List<*> = immutableCopyOf("participants", participants)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConnectedMeeting) return false
        // Data from unknownFields takes part in equality and hashing along with the declared fields.
        if (unknownFields != other.unknownFields) return false
        if (meetingId != other.meetingId) return false
        if (meetingTitle != other.meetingTitle) return false
        if (participants != other.participants) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means the hash has not been computed yet, so a hash that really is 0
        // gets recomputed on every call.
        var result: Int = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0.
            result = result * 37 + (meetingId?.hashCode() ?: 0)
            result = result * 37 + (meetingTitle?.hashCode() ?: 0)
            result = result * 37 + participants.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val list = ArrayList<String>()
        // Fields are appended in the order id, title, participants, and null or empty fields are
        // left out, so a message with no fields prints only the prefix and postfix.
        meetingId?.let { FieldFormatting.addNamed(it, "id=", list) }
        meetingTitle?.let { FieldFormatting.addNamed(it, "title=", list) }
        if (participants.isNotEmpty()) ListFormatting.addNamed("participants=", participants, list)
        return list.joinToString(separator = ", ", prefix = "ConnectedMeetingDump{", postfix = "}")
    }

    companion object {
        /**
         * The adapter is declared as length-delimited with proto3 syntax.
         */
        val ADAPTER: ItemSerializer = ItemSerializer(
            FieldEncoding.LENGTH_DELIMITED,
            ConnectedMeeting::class,
            Syntax.PROTO_3,
            null
        )
    }
}
