/*
 * Holds a proto3 message with a producer id and a paused flag, plus an adapter that turns it into
 * wire bytes and back. Fields at their defaults (empty id, false) are never written, so decode
 * rebuilds them from its starting values. Tags the decoder does not recognize are kept as
 * unknownFields and written after the known fields. Instances are built only through the
 * constructor, since builders are refused.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import unnamed.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class ProducerToggleRequest(
  public val producerId: String,
  public val paused: Boolean,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProducerToggleRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed copy must be made by calling the constructor directly.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProducerToggleRequest) return false
    // Preserved unknown bytes count toward equality, so two messages with equal fields but
    // different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (producerId != other.producerId) return false
    if (paused != other.paused) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a message whose
    // real hash is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + producerId.hashCode()
      result = result * 37 + paused.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """producer_id=${sanitize(producerId)}"""
    result += """paused=$paused"""
    return result.joinToString(prefix = "ProducerToggleRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProducerToggleRequest> = object : ProtoAdapter<ProducerToggleRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ProducerToggleRequest::class,
      null,
      Syntax.PROTO_3,
      null
    ) {
      override fun encodedSize(`value`: ProducerToggleRequest): Int {
        // Starts from the unknown bytes because encode appends them; with an empty id and paused
        // false, the size is just that byte count.
        var size = value.unknownFields.size
        if (value.producerId != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.producerId)
        }
        if (value.paused) {
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.paused)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProducerToggleRequest) {
        if (value.producerId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.producerId)
        }
        if (value.paused) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.paused)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ProducerToggleRequest) {
        // The reverse writer builds output from the end, so writing unknown bytes first places
        // them last, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.paused) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.paused)
        }
        if (value.producerId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.producerId)
        }
      }

      override fun decode(reader: ProtoReader): ProducerToggleRequest {
        var producerId = ""
        var paused = false
        // If tag 1 or 2 appears more than once, each read overwrites the earlier one, so the last
        // value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> producerId = ProtoAdapter.STRING.decode(reader)
            2 -> paused = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProducerToggleRequest(
          producerId = producerId,
          paused = paused,
          unknownFields = unknownFields
        )
      }

      // Keeps both declared fields unchanged and drops only the unknown bytes.
      override fun redact(`value`: ProducerToggleRequest): ProducerToggleRequest = ProducerToggleRequest(
        producerId = value.producerId,
        paused = value.paused,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
