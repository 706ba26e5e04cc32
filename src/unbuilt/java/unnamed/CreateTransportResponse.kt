/*
 * An immutable protobuf message for a create-transport reply: a transport id, an optional
 * description and transcription flag, and a list of producer ids. Equality and hashing cover every
 * field plus unknown fields. The hash is computed once and then cached. toString lists only fields
 * that hold values. The shared ADAPTER handles its encoding.
 */
package unnamed

import java.util.ArrayList

public class CreateTransportResponse(
    public val transport_id: String,
    public val description: SessionDescription?,
    public val transcription_enabled: Boolean?,
    producer_ids: List<Any?>,
    unknownFields: UnknownFields,
) : ProtoMessage<CreateTransportResponse>(ADAPTER, unknownFields) {

    public val producerIds: List<Any?> = ProtoUtil.immutableCopyOf("producer_ids", producer_ids)

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is CreateTransportResponse) {
            return false
        }
        return unknownFields == other.unknownFields && transport_id == other.transport_id &&
                description == other.description &&
                transcription_enabled == other.transcription_enabled &&
                producerIds == other.producerIds
    }

    public override fun hashCode(): Int {
        var result: Int = cachedHashCode
        // Zero marks the hash as not yet computed, so a message whose real hash is 0 recomputes it
        // on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in with multiplier 37, and a null optional field adds 0.
            result = result * 37 + transport_id.hashCode()
            result = result * 37 + (description?.hashCode() ?: 0)
            result = result * 37 + (transcription_enabled?.hashCode() ?: 0)
            result = result * 37 + producerIds.hashCode()
            cachedHashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = ArrayList<String>()
        result += "transport_id=$transport_id"
        if (description != null) {
            result += "description=$description"
        }
        if (transcription_enabled != null) {
            result += "transcription_enabled=$transcription_enabled"
        }
        // An empty producer list is omitted from the text form, the same as null optional fields.
        if (producerIds.isNotEmpty()) {
            result += "producer_ids=${ProtoUtil.sanitize(producerIds)}"
        }
        return result.joinToString(prefix = "CreateTransportResponse{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * JvmField exposes ADAPTER to Java as a plain static field.
         */
        @JvmField
        public val ADAPTER: CreateTransportResponseAdapter = CreateTransportResponseAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            CreateTransportResponse::class,
            Descriptor.PROTO_3,
            null,
        )
    }
}
