/*
 * Holds a proto3 message with one participant id plus any unknown fields, encoded through the
 * shared ADAPTER. Equality compares both parts, and the hash is computed once and then cached.
 */
package unnamed

class ParticipantPinningResponse(
  unknownFields: UnknownFields,
  participantId: String,
) : ProtoMessage2(ADAPTER, unknownFields) {
  val participantId: String = participantId

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ParticipantPinningResponse) return false
    if (unknownFields != other.unknownFields) return false
    return participantId == other.participantId
  }

  override fun hashCode(): Int {
    // Zero means not yet computed, so a hash that really comes out as 0 is recomputed on every
    // call.
    var result = cachedHashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds the id into the unknown-fields hash using the multiplier 37.
      result = (result * 37) + participantId.hashCode()
      cachedHashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    ProtoText.appendField(participantId, "participant_id=", result)
    return result.joinToString(prefix = "GlobalPeerPinningBroadcastResponse{", separator = ", ",
        postfix = "}")
  }

  companion object {
    /**
     * Exposes ADAPTER to Java as a plain static field.
     */
    @JvmField
    val ADAPTER: OneStringMessageAdapter = OneStringMessageAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = ParticipantPinningResponse::class,
      syntax = ProtoSyntax.PROTO_3,
      identity = null
    )
  }
}
