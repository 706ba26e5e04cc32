/*
 * A proto3 message carrying a recording type, an id and an error message, plus any unknown fields
 * the base class keeps. equals compares all four values. hashCode computes once and stores the
 * result in cachedHashCode. toString lists the named fields inside RecordingEvent{...}. The
 * companion ADAPTER is handed to the Message3 base and describes a length-delimited encoding.
 */
package unnamed

import java.util.ArrayList

class RecordingEvent(
    unknownFields: RawBytes,
    val recordingType: RecordingType,
    val recordingId: String,
    val errMessage: String,
) : Message3(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RecordingEvent) return false
        return unknownFields() == other.unknownFields() &&
            recordingId == other.recordingId &&
            errMessage == other.errMessage &&
            recordingType == other.recordingType
    }

    override fun hashCode(): Int {
        // Zero means not yet computed, so a hash that really equals 0 is recomputed on every call.
        var result = cachedHashCode
        if (result == 0) {
            result = unknownFields().hashCode()
            // Each step multiplies by 37 and adds the next field's hash, in the order
            // unknownFields, id, message, type.
            result = result * 37 + recordingId.hashCode()
            result = result * 37 + errMessage.hashCode()
            result = result * 37 + recordingType.hashCode()
            cachedHashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        FieldFormat.appendField(recordingId, "recording_id=", result)
        FieldFormat.appendField(errMessage, "err_message=", result)
        // recording_type is always appended, after the two string fields.
        result +=
            """recording_type=$recordingType"""
        return result.joinToString(prefix = "RecordingEvent{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER = MessageAdapter3(
            WireEncoding.LENGTH_DELIMITED,
            RecordingEvent::class,
            ProtoSyntax.PROTO_3,
            null,
        )
    }
}
