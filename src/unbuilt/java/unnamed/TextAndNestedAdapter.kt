/*
 * Encodes and decodes RenegotiateRequest messages with Wire: field 1 is transportId as a string
 * and field 2 is a nested SessionDescription3. Fields at their default, an empty string or null,
 * are left out of the output, and tags it does not know are kept as unknown fields and written
 * back unchanged.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import unnamed.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TextAndNestedAdapter(
  fieldEncoding: FieldEncoding,
  typeClass: KClass<RenegotiateRequest>,
  syntax: Syntax,
  identity: RenegotiateRequest?
) : ProtoAdapter<RenegotiateRequest>(fieldEncoding, typeClass, null, syntax, identity) {
  /**
   * Must count exactly the fields that encode writes, skipping the same defaults, or the length
   * prefix of an enclosing message would be wrong.
   */
  override fun encodedSize(value: RenegotiateRequest): Int {
    var size = value.unknownFields.size
    if (value.transportId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.transportId)
    if (value.description != null) size += SessionDescription3.ADAPTER.encodedSizeWithTag(2,
        value.description)
    return size
  }

  override fun encode(writer: ProtoWriter, value: RenegotiateRequest) {
    if (value.transportId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transportId)
    if (value.description != null) SessionDescription3.ADAPTER.encodeWithTag(writer, 2, value.description)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills bytes from the end, so fields are written last-to-first to produce
   * the same order as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: RenegotiateRequest) {
    val unknownFields = value.unknownFields
    writer.writeBytes(unknownFields)
    if (value.description != null) SessionDescription3.ADAPTER.encodeWithTag(writer, 2, value.description)
    if (value.transportId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transportId)
  }

  override fun decode(reader: ProtoReader): RenegotiateRequest {
    var transportId: String = ""
    var description: SessionDescription3? = null
    // Missing fields keep their defaults, an empty string and null; if a tag repeats, the later
    // value wins.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> transportId = ProtoAdapter.STRING.decode(reader)
        2 -> description = SessionDescription3.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return RenegotiateRequest(
      transportId = transportId,
      description = description,
      unknownFields = unknownFields
    )
  }
}
