/*
 * Converts DeleteChatMessageResponse values to and from protobuf bytes through Wire's
 * ProtoAdapter. decode reads tags until the message ends, encode writes fields in order, and
 * encodeReverse writes them backwards. encodedSize has to match the bytes both encoders produce.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import unnamed.ReverseProtoWriter

// Adapter for DeleteChatMessageResponse: field 1 (chatId, skipped when empty) and field 2 (channelId)
class TwoStringSerializer(
  syntax: FieldEncoding,
  type: j99,
  typeClass: cdh,
  identity: Any?
) :
  ProtoAdapter<DeleteChatMessageResponse>(syntax, type, typeClass, identity) {

  override fun decode(reader: ProtoReader): DeleteChatMessageResponse {
    val state = reader.beginMessage()
    // Defaults to "" so a message lacking tag 1 decodes to the value that encode omits.
    var chatId = ""
    var channelId : String? = null

    while (true) {
      // A tag of -1 signals the end of the message.
      when (val tag = reader.nextTag()) {
        -1 -> {
          val unknownFields = reader.endMessageAndGetUnknownFields(state)
          return DeleteChatMessageResponse(
            chatId,
            channelId,
            unknownFields
          )
        }

        1 -> chatId = STRING.decode(reader)
        2 -> channelId = STRING.decode(reader)

        else -> reader.readUnknownField(tag)
      }
    }
  }

  override fun encode(writer: ProtoWriter, value: DeleteChatMessageResponse) {
    if (value.chatId != "") {
      STRING.encodeWithTag(writer, 1, value.chatId)
    }
    STRING.encodeWithTag(writer, 2, value.channelId)

    with(writer) {
      writeBytes(value.unknownFields)
    }
  }

  /**
   * A reverse writer fills its buffer from the end, so writing unknown fields first and chatId
   * last yields the same byte order as encode.
   */
  override fun encodeReverse(writer: ReverseProtoWriter, value: DeleteChatMessageResponse) {
    with(writer) {
      writeBytes(value.unknownFields)
    }
    STRING.encodeReverseWithTag(writer, 2, value.channelId)
    if (value.chatId != "") {
      STRING.encodeReverseWithTag(writer, 1, value.chatId)
    }
  }

  override fun encodedSize(value: DeleteChatMessageResponse): Int {
    val state = value.unknownFields.size

    var chatIdSize = state

    if (value.chatId != "") {
      chatIdSize += STRING.encodedSizeWithTag(1, value.chatId)
    }

    // For example, chatId "ab" adds 4 bytes: one tag byte, one length byte and two data bytes.
    return chatIdSize + STRING.encodedSizeWithTag(2, value.channelId)
  }

}
