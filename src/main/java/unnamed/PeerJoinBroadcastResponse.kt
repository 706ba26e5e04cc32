/*
 * Wire protobuf message carrying one optional participant plus any unknown fields.
 * PeerJoinBroadcastResponseAdapter encodes and decodes it as length-delimited proto3, and equality
 * and hashing cover both fields.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class PeerJoinBroadcastResponse(
  val participant: RoomParticipants?,
  unknownFields: ByteString,
) : Message<PeerJoinBroadcastResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are unsupported, so instances are created only through the constructor.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeerJoinBroadcastResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (participant != other.participant) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited field, where zero means not yet computed; a computed
    // hash of zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (participant?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null participant is left out, giving "PeerJoinBroadcastResponse{}".
    if (participant != null) result += """participant=$participant"""
    return result.joinToString(prefix = "PeerJoinBroadcastResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PeerJoinBroadcastResponse> = PeerJoinBroadcastResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PeerJoinBroadcastResponse::class,
      Syntax.PROTO_3,
      null,
    )
  }
}
