/*
 * Wire adapter that encodes and decodes DisablePluginResponse with two string fields, plugin_id on
 * tag 1 and disabled_by on tag 2. Empty strings are never written, and unrecognised tags are kept
 * as unknown-field bytes on the message.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import unnamed.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Passes a null type URL to ProtoAdapter and takes the remaining settings from the caller.
 */
class StringPairAdapter2(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  syntax: Syntax,
  identity: DisablePluginResponse?,
) : ProtoAdapter<DisablePluginResponse>(fieldEncoding, type, null, syntax, identity) {

  /**
   * Starts from the unknown-field bytes and adds each non-empty string with its tag. For example,
   * plugin_id "ab" adds one tag byte, one length byte and two data bytes.
   */
  public override fun encodedSize(value: DisablePluginResponse): Int {
    var size = value.unknownFields.size
    if (value.plugin_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.plugin_id)
    if (value.disabled_by != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
        value.disabled_by)
    return size
  }

  public override fun encode(writer: ProtoWriter, value: DisablePluginResponse): Unit {
    // Skipping empty strings means a field left at "" produces no bytes and decodes back to "".
    if (value.plugin_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.plugin_id)
    if (value.disabled_by != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.disabled_by)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, value: DisablePluginResponse): Unit {
    // Writes in the reverse order of the forward encode: unknown fields first, then tag 2, then
    // tag 1.
    writer.writeBytes(value.unknownFields)
    if (value.disabled_by != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
        value.disabled_by)
    if (value.plugin_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
        value.plugin_id)
  }

  public override fun decode(reader: ProtoReader): DisablePluginResponse {
    // Absent tags keep the "" defaults, and a repeated tag overwrites the earlier value.
    var plugin_id: String = ""
    var disabled_by: String = ""
    // forEachTag returns the bytes gathered by readUnknownField for every tag other than 1 and 2.
    val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> plugin_id = ProtoAdapter.STRING.decode(reader)
          2 -> disabled_by = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        }
     }
    return DisablePluginResponse(plugin_id = plugin_id, disabled_by = disabled_by, unknownFields =
        unknownFields)
  }

  /**
   * Redaction clears only the unknown fields and keeps both strings.
   */
  public override fun redact(value: DisablePluginResponse): DisablePluginResponse =
      value.copy(unknownFields = ByteString.EMPTY)
}
