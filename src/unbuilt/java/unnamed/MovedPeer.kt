/*
 * Protobuf message with optional meeting id, custom participant id and a nested error message on
 * tags 1 to 3, plus unknown bytes preserved for round-tripping. Its companion ADAPTER sizes,
 * encodes, decodes and redacts it. encodedSize and both encode overloads must agree on which
 * fields are present. There is no builder; values are made through the constructor.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import unnamed.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.internal.sanitize
import okio.ByteString

internal class MovedPeer(
  val meetingId: String? = null,
  val customParticipantId: String? = null,
  val error: NestedMessageCodec? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MovedPeer, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so this always throws.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MovedPeer) return false
    if (unknownFields != other.unknownFields) return false
    if (meetingId != other.meetingId) return false
    if (customParticipantId != other.customParticipantId) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached, with 0 meaning not yet computed. Each null field adds 0 after the
    // multiply by 37, so with all three null the result is unknownFields.hashCode() * 37 * 37 *
    // 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + meetingId.hashCode()
      result = result * 37 + customParticipantId.hashCode()
      result = result * 37 + error.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values pass through Wire's sanitize before being placed between commas and braces.
    // The nested error uses its own toString.
    if (meetingId != null) result += """meeting_id=${sanitize(meetingId)}"""
    if (customParticipantId != null) result += """custom_participant_id=${sanitize(customParticipantId)}"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "MovedPeer{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MovedPeer> = object : ProtoAdapter<MovedPeer>(
      FieldEncoding.LENGTH_DELIMITED,
      MovedPeer::class,
      null,
      PROTO_3,
      null
    ) {
      override fun encodedSize(`value`: MovedPeer): Int {
        // Unlike encode, this has no null checks, so encodedSizeWithTag must count a null value as
        // 0 bytes for the size to match the written output.
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.meetingId)
        size += STRING.encodedSizeWithTag(2, value.customParticipantId)
        size += NestedMessageCodec.ADAPTER.encodedSizeWithTag(3, value.error)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MovedPeer) {
        if (value.meetingId != null) STRING.encodeWithTag(writer, 1, value.meetingId)
        if (value.customParticipantId != null) STRING.encodeWithTag(writer, 2,
            value.customParticipantId)
        if (value.error != null) NestedMessageCodec.ADAPTER.encodeWithTag(writer, 3, value.error)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MovedPeer) {
        // The reverse writer takes unknown bytes first, then tags 3, 2 and 1, so the finished
        // output starts with tag 1, like the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.error != null) NestedMessageCodec.ADAPTER.encodeWithTag(writer, 3, value.error)
        if (value.customParticipantId != null) STRING.encodeWithTag(writer, 2,
            value.customParticipantId)
        if (value.meetingId != null) STRING.encodeWithTag(writer, 1, value.meetingId)
      }

      override fun decode(reader: ProtoReader): MovedPeer {
        var meetingId: String? = null
        var customParticipantId: String? = null
        var error: NestedMessageCodec? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> meetingId = STRING.decode(reader)
            2 -> customParticipantId = STRING.decode(reader)
            3 -> error = NestedMessageCodec.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MovedPeer(
          meetingId = meetingId,
          customParticipantId = customParticipantId,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Redact only clears unknown fields; both ids and the error are kept unchanged.
      override fun redact(`value`: MovedPeer): MovedPeer = MovedPeer(
        meetingId = value.meetingId,
        customParticipantId = value.customParticipantId,
        error = value.error,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
