/*
 * Holds one socket message with an event code, an optional id, an optional payload and optional
 * metadata, plus any unknown fields, and shares one proto3, length-delimited ADAPTER across all
 * instances. Equality and hashing both cover the unknown fields as well as the four declared
 * fields.
 */
package unnamed

import com.squareup.wire.Syntax
import okio.ByteString

class SocketMessage(
  val event: Int,
  val id: String?,
  val payload: ByteString?,
  val metadata: ByteString?,
  unknownFields: ByteString
) : ProtoMessage2(ADAPTER, unknownFields) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SocketMessage) return false
    if (unknownFields() != other.unknownFields()) return false
    if (event != other.event) return false
    if (id != other.id) return false
    if (payload != other.payload) return false
    if (metadata != other.metadata) return false
    return true
  }

  override fun hashCode(): Int {
    var result = cachedHashCode
    // Zero means the hash has not been computed yet, so a message whose real hash is zero
    // recomputes it on every call.
    if (result == 0) {
      result = unknownFields().hashCode()
      // Each field folds in as result * 37 plus that field's hash, and a null field adds 0.
      result = result * 37 + event
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (payload?.hashCode() ?: 0)
      result = result * 37 + (metadata?.hashCode() ?: 0)
      cachedHashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "event=$event"
    if (id != null) CodegenHelpers.addEntry(id, "id=", result)
    // Null fields are left out of the text, while event is always printed.
    if (payload != null) result += "payload=$payload"
    if (metadata != null) result += "metadata=$metadata"
    return result.joinToString(prefix = "SocketMessage{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: SocketMessageAdapter = SocketMessageAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      SocketMessage::class,
      Syntax.PROTO_3,
      null
    )
  }
}
