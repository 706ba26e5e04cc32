/*
 * Encodes and decodes ResultMessage as a protobuf-style message with two string fields, tags 1 and
 * 2, and keeps any unknown fields. Decoding and all three encoding paths share one rule: field 2
 * is left out when it is empty, so an empty value and a missing one read back the same.
 */
package unnamed

class ResultSerializer(
    fieldEncoding: FieldEncoding,
    typeDeclaration: TypedDeclaration,
    syntax: ProtoSyntax,
    o: Any?
) : ProtoAdapter(fieldEncoding, typeDeclaration, syntax, o) {
    override fun readFrom(reader: ProtoReader): ResultMessage {
        val beginMessage = reader.beginMessage()
        // Field 1 stays null if absent, and field 2 defaults to an empty string.
        var s: String? = null
        var str = ""
        val tag = reader.input as ProtoInput
        while (true) {
            // nextTag returns -1 at the end of the message. Unrecognized tags go to
            // readUnknownField and come back attached to the message.
            val g = tag.nextTag()
            when (g) {
                else -> when (g) {
                    -1 -> break
                    1 -> s = tag.readString()
                    2 -> str = tag.readString()
                    else -> reader.readUnknownField(g)
                }
            }
        }
        return ResultMessage(s, str, reader.endMessageAndGetUnknownFields(beginMessage))
    }

    override fun writeTo(writer: ProtoWriter, value: Any) {
        val message = value as ResultMessage
        stringAdapter.encodeWithTag(writer, 1, message.first)
        if (message.second != "")
            stringAdapter.encodeWithTag(writer, 2, message.second)
        writer.writeBytes(message.unknownFields())
    }

    /**
     * Writes in the reverse of writeTo's order, to suit the reversed writer: unknown fields, then
     * field 2, then field 1.
     */
    override fun writeToStream(writer: ReverseProtoWriter, value: Any) {
        val message = value as ResultMessage
        writer.writeBytes(message.unknownFields())
        if (message.second != "")
            stringAdapter.encodeWithTagReversed(writer, 2, message.second)
        stringAdapter.encodeWithTagReversed(writer, 1, message.first)
    }

    /**
     * Applies the same empty-string skip, so the size matches the bytes written.
     */
    override fun computeSize(value: Any): Int {
        val message = value as ResultMessage
        return message.unknownFields().size() + stringAdapter.encodedSizeWithTag(1,
            message.first) + if (message.second != "")
            stringAdapter.encodedSizeWithTag(2, message.second)
        else
            0
    }
}
