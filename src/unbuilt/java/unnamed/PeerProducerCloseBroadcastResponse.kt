/*
 * Defines a proto3 message with a participant id and an optional producer state, plus unknown
 * fields retained from decoding. Equality and hashing cover all three, the hash is cached, and
 * encoding goes through the companion ADAPTER.
 */
package unnamed

class PeerProducerCloseBroadcastResponse(
    val participantId: String,
    val producerState: ProducerState?,
    unknownFields: ProtoBytes,
) : ProtoMessage2(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PeerProducerCloseBroadcastResponse) return false
        if (unknownFields() != other.unknownFields()) return false
        if (participantId != other.participantId) return false
        if (producerState != other.producerState) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cachedHashCode
        // Zero marks an uncomputed hash, so a message whose combined hash really is 0 recomputes
        // it on every call. Each field is folded in as result * 37 + hash, with a null state
        // contributing 0.
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + participantId.hashCode()
            result = result * 37 + (producerState?.hashCode() ?: 0)
            cachedHashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The participant id is always listed, while the producer state appears only when
        // non-null, giving e.g. PeerProducerCloseBroadcastResponse{participant_id=…,
        // producer_state=…}.
        ProtoFormatting.addSanitized(participantId, "participant_id=", result)
        if (producerState != null) result += """producer_state=$producerState"""
        return result.joinToString(
            prefix = "PeerProducerCloseBroadcastResponse{",
            separator = ", ",
            postfix = "}"
        )
    }

    companion object {
        @JvmField
        val ADAPTER = PeerProducerCloseBroadcastResponseAdapter(
            PayloadEncoding.LENGTH_DELIMITED,
            PeerProducerCloseBroadcastResponse::class,
            ProtoSyntax.PROTO_3,
            null
        )
    }
}
