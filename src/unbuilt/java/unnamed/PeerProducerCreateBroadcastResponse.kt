/*
 * Message type with a required participant id and two optional fields, encoded as proto3 through
 * the shared descriptor. Equality and hashing include unknownFields, and toString omits null
 * optional fields and passes strings through sanitize.
 */
package unnamed

class PeerProducerCreateBroadcastResponse(
    val participantId: String,
    val producerState: ProducerState?,
    val producerHandoverFromPeerId: String?,
    unknownFields: UnknownFields
) : Message3(descriptor, unknownFields) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeerProducerCreateBroadcastResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (participantId != other.participantId) return false
    if (producerState != other.producerState) return false
    if (producerHandoverFromPeerId != other.producerHandoverFromPeerId) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the inherited cached hash; 0 means not yet computed, so a hash that works out to 0 is
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + participantId.hashCode()
      // Kotlin's hashCode on a null value gives 0, so absent optional fields still hash.
      result = result * 37 + producerState.hashCode()
      result = result * 37 + producerHandoverFromPeerId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """participant_id=${sanitize(participantId)}"""
    if (producerState != null) result += """producer_state=$producerState"""
    if (producerHandoverFromPeerId != null) {
      result += """producer_handover_from_peer_id=${sanitize(producerHandoverFromPeerId)}"""
    }
    return result.joinToString(prefix = "PeerProducerCreateBroadcastResponse{", separator = ", ",
        postfix = "}")
  }

  companion object {
    @JvmField
    val descriptor: MessageCodec = MessageCodec(
        FieldEncodingType.LENGTH_DELIMITED,
        PeerProducerCreateBroadcastResponse::class,
        ProtoSyntax.PROTO_3,
        null
    )
  }
}
