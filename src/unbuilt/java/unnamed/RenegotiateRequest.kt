/*
 * A proto3 request with a required transport id, an optional session description and unknown
 * fields, all of which are used for equality, cached hashing and printing.
 */
package unnamed

class RenegotiateRequest(
  val transportId: String,
  val description: SessionDescription3?,
  unknownFields: ByteString
) : Message<RenegotiateRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * This message has no builder type, so calling newBuilder always throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RenegotiateRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (transportId != other.transportId) return false
    if (description != other.description) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and zero means not yet computed, so it is built from
    // unknown fields, transport id and description on the first call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + transportId.hashCode()
      result = result * 37 + (description?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The transport id cannot be null, so it is always printed, while the description is printed
    // only when present.
    result += """transport_id=${sanitize(transportId)}"""
    if (description != null) result += """description=$description"""
    return result.joinToString(prefix = "RenegotiateRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * The adapter encodes the request as length-delimited proto3.
     */
    @JvmField
    val ADAPTER: TextAndNestedAdapter = TextAndNestedAdapter(
        FieldEncoding.LENGTH_DELIMITED, RenegotiateRequest::class, Syntax.PROTO_3, null)
  }
}
