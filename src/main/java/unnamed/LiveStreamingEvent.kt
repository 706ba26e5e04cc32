/*
 * Immutable proto3 message for a live-streaming event: nine string fields and a nullable
 * manualIngest flag are fixed at construction, alongside the unknownFields bytes handed to the
 * Message superclass. Equality and hashing cover every field, unknownFields included, and toString
 * renders them in declaration order. The companion ADAPTER is passed to the superclass constructor
 * and describes the type to Wire.
 */
package unnamed

import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

public class LiveStreamingEvent(
  public val livestreamId: String,
  public val errMessage: String,
  public val name: String,
  public val meetingId: String,
  public val playbackUrl: String,
  public val orgId: String,
  public val roomName: String,
  public val roomUuid: String,
  public val status: String,
  public val manualIngest: Boolean?,
  unknownFields: ByteString,
) : Message<LiveStreamingEvent, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed copy has to be made by calling the constructor with every field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")
  public override operator fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveStreamingEvent) return false
    // unknownFields from the superclass is compared too, so events with identical fields but
    // different unknownFields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (livestreamId != other.livestreamId) return false
    if (errMessage != other.errMessage) return false
    if (name != other.name) return false
    if (meetingId != other.meetingId) return false
    if (playbackUrl != other.playbackUrl) return false
    if (orgId != other.orgId) return false
    if (roomName != other.roomName) return false
    if (roomUuid != other.roomUuid) return false
    if (status != other.status) return false
    if (manualIngest != other.manualIngest) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash code is memoized in the superclass field.
    var result = super.hashCode
    // Zero means not yet computed, so a message whose hash truly folds to 0 is recomputed on each
    // call. Each step is result * 37 + next field hash, wrapping on Int overflow.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + livestreamId.hashCode()
      result = result * 37 + errMessage.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + meetingId.hashCode()
      result = result * 37 + playbackUrl.hashCode()
      result = result * 37 + orgId.hashCode()
      result = result * 37 + roomName.hashCode()
      result = result * 37 + roomUuid.hashCode()
      result = result * 37 + status.hashCode()
      // A null manualIngest contributes 0, while true and false contribute their distinct Boolean
      // hash codes, so the three states add different terms.
      result = result * 37 + (manualIngest?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """livestream_id=${livestreamId.sanitize()}"""
    result += """err_message=${errMessage.sanitize()}"""
    result += """name=${name.sanitize()}"""
    result += """meeting_id=${meetingId.sanitize()}"""
    result += """playback_url=${playbackUrl.sanitize()}"""
    result += """org_id=${orgId.sanitize()}"""
    result += """room_name=${roomName.sanitize()}"""
    result += """room_uuid=${roomUuid.sanitize()}"""
    result += """status=${status.sanitize()}"""
    // Every string field is printed even when empty, but manualIngest is dropped entirely when
    // null.
    if (manualIngest != null) result += """manual_ingest=$manualIngest"""
    return result.joinToString(prefix = "LiveStreamingEvent{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: LiveStreamingEventAdapter = LiveStreamingEventAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        LiveStreamingEvent::class,
        Syntax.PROTO_3,
        null
    )
  }
}
