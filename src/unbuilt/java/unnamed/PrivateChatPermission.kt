/*
 * A protobuf message with four optional flags, where null means unset. Unknown fields are kept and
 * take part in equality and hashing, and the companion adapter encodes the message as
 * length-delimited proto3.
 */
package unnamed

class PrivateChatPermission(
  val can_send: Boolean?,
  val can_receive: Boolean?,
  val text: Boolean?,
  val files: Boolean?,
  unknownFields: ByteString,
) : Message<PrivateChatPermission, Nothing>(ADAPTER, unknownFields) {

  override fun hashCode(): Int {
    // Cached in the superclass once computed
    var result = super.hashCode
    // Zero means not yet computed, so a hash that truly works out to 0 is recomputed on every
    // call.
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + can_send.hashCode()
    result = result * 37 + can_receive.hashCode()
    result = result * 37 + text.hashCode()
    result = result * 37 + files.hashCode()
    super.hashCode = result
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivateChatPermission) return false
    // Messages with the same flags but different retained unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (can_send != other.can_send) return false
    if (can_receive != other.can_receive) return false
    if (text != other.text) return false
    if (files != other.files) return false
    return true
  }

  override fun toString(): String {
    // Only non-null flags are listed, so with all four null the result is PrivateChatPermission{}.
    val result = mutableListOf<String>()
    if (can_send != null) result += """can_send=$can_send"""
    if (can_receive != null) result += """can_receive=$can_receive"""
    if (text != null) result += """text=$text"""
    if (files != null) result += """files=$files"""
    return result.joinToString(prefix = "PrivateChatPermission{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrivateChatPermission> = PrivateChatPermissionAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PrivateChatPermission::class,
      Syntax.PROTO_3,
      null
    )
  }
}
