/*
 * Defines a proto3 message that holds one non-null count, encoded as an unsigned 64-bit value
 * under tag 1, plus the Wire adapter that sizes, encodes, decodes and redacts it. A message is
 * made by the constructor, by Builder.build() or by ADAPTER.decode. Unknown tags read during
 * decode are kept in unknownFields and written back out after the count.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import unnamed.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

public class RoomPeerCountResponse(
  @JvmField
  public val count: Long,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RoomPeerCountResponse, RoomPeerCountResponse.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.count = count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoomPeerCountResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (count != other.count) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + count.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // count is non-null, so it is always printed, 0 included.
    result += """count=$count"""
    return result.joinToString(prefix = "RoomPeerCountResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(count: Long = this.count, unknownFields: ByteString = this.unknownFields):
      RoomPeerCountResponse = RoomPeerCountResponse(count, unknownFields)

  public class Builder : Message.Builder<RoomPeerCountResponse, Builder>() {
    // Starts at 0, so build() without calling count() gives a message whose count is 0.
    @JvmField
    public var count: Long = 0

    public fun count(count: Long): Builder {
      this.count = count
      return this
    }

    public override fun build(): RoomPeerCountResponse = RoomPeerCountResponse(
      count = count,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RoomPeerCountResponse> = object :
        ProtoAdapter<RoomPeerCountResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RoomPeerCountResponse::class, 
      null, 
      PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: RoomPeerCountResponse): Int {
        var size = value.unknownFields.size
        // UINT64 treats the Long as unsigned, so a negative Long such as -1 is written as the
        // largest 64-bit unsigned value and takes 10 varint bytes.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.count)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RoomPeerCountResponse): Unit {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.count)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: RoomPeerCountResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        // Written after the unknown fields because ReverseProtoWriter fills from the end, which
        // leaves tag 1 ahead of them in the output, as in the forward encode.
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.count)
      }

      public override fun decode(reader: ProtoReader): RoomPeerCountResponse {
        // If tag 1 never appears the count stays 0, so a missing count and an explicit 0 decode to
        // equal messages. Unsigned values above Long.MAX_VALUE come back negative.
        var count: Long = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> count = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RoomPeerCountResponse(
          count = count,
          unknownFields = unknownFields
        )
      }

      // Keeps the count and clears only the unknown fields.
      public override fun redact(`value`: RoomPeerCountResponse): RoomPeerCountResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
