/*
 * Converts PayloadMessage to and from protobuf wire format, with field 1 as text, field 2 as
 * number and field 3 as flag. Fields holding their default value (empty, 0, false) are skipped, so
 * encodedSize and both encode methods must use the same checks or sizes will not match the bytes.
 * The forward writer emits tags in ascending order and then the unknown fields. The reverse writer
 * emits them in the opposite order, which yields the same byte layout.
 */
package unnamed

import kotlin.reflect.KClass

class PayloadAdapter2(
  fieldEncoding: FieldEncoding,
  type: KClass<PayloadMessage>,
  syntax: ProtoSyntax,
  identity: PayloadMessage?
) : ProtoAdapter<PayloadMessage>(fieldEncoding, type, syntax, identity) {
  override fun encodedSize(value: PayloadMessage): Int {
    // Starts from the byte size of the unknown fields. Text "ab" then adds 4 bytes: a one-byte
    // tag, a one-byte length and two data bytes.
    var size = value.unknownFields.size
    if (value.text != "") size += STRING.encodedSizeWithTag(1, value.text)
    if (value.number != 0) size += INT32.encodedSizeWithTag(2, value.number)
    if (value.flag != false) size += BOOL.encodedSizeWithTag(3, value.flag)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PayloadMessage): Unit {
    if (value.text != "") STRING.encodeWithTag(writer, 1, value.text)
    if (value.number != 0) INT32.encodeWithTag(writer, 2, value.number)
    if (value.flag != false) BOOL.encodeWithTag(writer, 3, value.flag)
    writer.writeUnknownFields(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: PayloadMessage): Unit {
    // The reverse writer emits fields last to first.
    writer.writeUnknownFields(value.unknownFields)
    if (value.flag != false) BOOL.encodeReverseWithTag(writer, 3, value.flag)
    if (value.number != 0) INT32.encodeReverseWithTag(writer, 2, value.number)
    if (value.text != "") STRING.encodeReverseWithTag(writer, 1, value.text)
  }

  /**
   * Starts from the defaults, so any field missing from the input comes back as empty, 0 or false.
   */
  override fun decode(reader: ProtoReader): PayloadMessage {
    var text: String = ""
    var number: Int = 0
    var flag: Boolean = false
    // forEachTag returns the unknown fields it collected. If a tag repeats, the last value read
    // wins.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> text = STRING.decode(reader)
        2 -> number = INT32.decode(reader)
        3 -> flag = BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PayloadMessage(
      text = text,
      number = number,
      flag = flag,
      unknownFields = unknownFields
    )
  }
}
