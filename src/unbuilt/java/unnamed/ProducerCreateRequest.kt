/*
 * Proto3 message with a kind, pause and screen-share flags, an optional description, an msid and
 * optional app data, MIME type and transport id, plus raw unknown fields handed to the base class.
 * Equality and hashing cover every field, the hash is cached after first use, and toString lists
 * only set fields. The companion ADAPTER, built for length-delimited encoding, is passed to the
 * base class.
 */
package unnamed

class ProducerCreateRequest @JvmOverloads constructor(
  @JvmField
  public val kind: String,
  @JvmField
  public val paused: Boolean,
  @JvmField
  public val screenShare: Boolean,
  @JvmField
  public val description: SessionDescription3?,
  @JvmField
  public val msid: String,
  @JvmField
  public val appData: String?,
  @JvmField
  public val mimeType: String?,
  @JvmField
  public val producingTransportId: String?,
  unknownFields: RawBytes = RawBytes.EMPTY,
) : ProtoMessage<ProducerCreateRequest, Nothing>(ADAPTER, unknownFields) {

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProducerCreateRequest) return false
    // Unknown fields are compared first, so messages with equal declared fields still differ when
    // their unknown fields differ.
    if (unknownFields != other.unknownFields) return false
    if (kind != other.kind) return false
    if (paused != other.paused) return false
    if (screenShare != other.screenShare) return false
    if (description != other.description) return false
    if (msid != other.msid) return false
    if (appData != other.appData) return false
    if (mimeType != other.mimeType) return false
    if (producingTransportId != other.producingTransportId) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached 0 means not yet computed, so a hash that truly comes out as 0 is recomputed on
    // every call.
    var result = this.cachedHashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with multiplier 37 and absent nullable fields count as 0; for
      // example a running value 5 and kind hash 2 give 5 * 37 + 2 = 187.
      result = result * 37 + kind.hashCode()
      result = result * 37 + paused.hashCode()
      result = result * 37 + screenShare.hashCode()
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + msid.hashCode()
      result = result * 37 + (appData?.hashCode() ?: 0)
      result = result * 37 + (mimeType?.hashCode() ?: 0)
      result = result * 37 + (producingTransportId?.hashCode() ?: 0)
      this.cachedHashCode = result
    }
    return result
  }

  /**
   * Required fields always appear, nullable ones only when set, and string values pass through
   * sanitized() first.
   */
  public override fun toString(): String = buildList(10) {
    add("kind=${kind.sanitized()}")
    add("paused=$paused")
    add("screen_share=$screenShare")
    if (description != null) add("description=$description")
    add("msid=${msid.sanitized()}")
    if (appData != null) add("app_data=${appData.sanitized()}")
    if (mimeType != null) add("mime_type=${mimeType.sanitized()}")
    if (producingTransportId != null)
        add("producing_transport_id=${producingTransportId.sanitized()}")
  }.joinToString(separator = ", ", prefix = "ProducerCreateRequest{", postfix = "}")

  public companion object {
    // JvmField exposes ADAPTER to Java as a plain static field.
    @JvmField
    public val ADAPTER: ProducerCreateRequestAdapter = ProducerCreateRequestAdapter(
      ProtoFieldEncoding.LENGTH_DELIMITED,
      ProducerCreateRequest::class,
      ProtoSyntaxVersion.PROTO_3,
      null
    )
  }
}
