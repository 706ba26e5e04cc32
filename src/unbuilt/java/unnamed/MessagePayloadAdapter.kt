/*
 * Wire protobuf adapter for MessagePayload, with field 1 as text, field 2 as id and repeated field
 * 3 as poll votes. decode reads tags until -1, and both encode methods write the same fields, so
 * encodedSize must add up exactly what they write.
 */
package unnamed

import kotlin.reflect.KClass

class MessagePayloadAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: cdh,
    identity: Any?
) : ProtoAdapter<MessagePayload>(fieldEncoding, type, syntax, identity) {

    override fun decode(reader: ProtoReader): MessagePayload {
        // Each field 3 tag appends one decoded PollVote to this list, so repeated votes keep their
        // wire order.
        val votes1 = LanguageQualifier.newList<PollVote>(reader)
        val token = reader.beginMessage()
        val input = reader.b
        // Text starts empty and id starts null, so a message without field 1 or 2 decodes to those
        // values.
        var text: String = ""
        var id: Long? = null
        while (true) {
            val tag = input.nextTag()
            if (tag == -1) break
            when (tag) {
                1 -> text = input.readString()
                2 -> id = ProtoAdapter.k.decode(reader) as Long?
                3 -> votes1.add(PollVote.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        // Tags that match no case were kept by readUnknownField and are returned here, so encode
        // can write them out again.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return MessagePayload(text, id, votes1, unknownFields)
    }

    override fun encode(writer: ProtoWriter, value: MessagePayload) {
        // Empty text is skipped, which matches the empty default that decode gives when field 1 is
        // absent.
        if (value.text != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        }
        ProtoAdapter.k.encodeWithTag(writer, 2, value.id)
        PollVote.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.votes)
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: MessagePayload) {
        // ReverseProtoWriter fills its buffer from the end, so fields go in mirrored order,
        // starting with unknown fields, to give the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        PollVote.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.votes)
        ProtoAdapter.k.encodeWithTag(writer, 2, value.id)
        if (value.text != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        }
    }

    override fun encodedSize(value: MessagePayload): Int {
        var encodedSize = value.unknownFields.size
        if (value.text != "") {
            encodedSize = encodedSize + ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
        }
        // The total is unknown-field bytes, plus text only if it is non-empty, plus id and votes.
        val idSize = ProtoAdapter.k.encodedSizeWithTag(2, value.id)
        return (encodedSize + idSize) + PollVote.ADAPTER.asRepeated().encodedSizeWithTag(3, value.votes)
    }
}
