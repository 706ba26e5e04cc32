/*
 * A proto3 message with optional id, status, title and nested error fields plus unknown fields,
 * all of which are used for equality, hashing and printing. Its companion holds the adapter.
 */
package unnamed

class DisableConnectedRoomPayload(
  val id: String?,
  val status: String?,
  val title: String?,
  val error: NestedMessageCodec?,
  unknownFields: ByteString
) : Message<DisableConnectedRoomPayload, Nothing>(ADAPTER, unknownFields) {
  /**
   * This message has no builder type, so calling newBuilder always throws.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisableConnectedRoomPayload) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (status != other.status) return false
    if (title != other.title) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and zero means not yet computed, so a hash that really
    // works out to zero is computed again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out of the text; string fields pass through sanitize, while the nested
    // error prints its own toString.
    if (id != null) result += """id=${sanitize(id)}"""
    if (status != null) result += """status=${sanitize(status)}"""
    if (title != null) result += """title=${sanitize(title)}"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "DisableConnectedRoomPayload{", separator = ", ", postfix =
        "}")
  }

  companion object {
    /**
     * The adapter encodes the message as length-delimited proto3.
     */
    @JvmField
    val ADAPTER: DisableConnectedRoomPayloadAdapter = DisableConnectedRoomPayloadAdapter(
        FieldEncoding.LENGTH_DELIMITED, DisableConnectedRoomPayload::class, Syntax.PROTO_3, null)
  }
}
