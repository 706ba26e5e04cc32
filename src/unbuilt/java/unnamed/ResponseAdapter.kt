/*
 * A protobuf adapter for ResponseDto with two string fields, tags 1 and 2, plus unknown fields.
 * decode reads tags until the reader returns -1 and keeps the last value seen for each known tag.
 * Any other tag goes to skipField. Each encoding path omits a field whose string is empty, so an
 * absent field and an empty string decode to the same value.
 */
package unnamed

class ResponseAdapter(
    fieldEncoding: FieldEncodingMode,
    typeDeclaration: TypedDeclaration,
    syntax: ProtoSyntax,
    default: Any?,
) : MessageAdapter<ResponseDto>(
    fieldEncoding,
    typeDeclaration,
    syntax,
    default,
) {
    override fun decode(reader: MessageReader): ResponseDto  {
        val token = reader.beginMessage()
        // Both fields start empty, so a message without tag 1 or 2 yields empty strings rather
        // than null.
        var firstValue: String = ""
        var secondValue: String = ""
        while (true) {
            when (val tag = reader.input.nextTag()) {
                -1 -> break
                1 -> firstValue = reader.input.readString()
                2 -> secondValue = reader.input.readString()
                else -> reader.skipField(tag)
            }
        }
        val result = ResponseDto(
            firstValue = firstValue,
            secondValue = secondValue,
            unknownFields = reader.readUnknownFields(token)
        )
        return result
    }

    override fun encode(writer: MessageWriter, value: ResponseDto)  {
        if (value.firstValue != "") MessageAdapter.STRING.encodeWithTag(writer, 1, value.firstValue)
        if (value.secondValue != "") MessageAdapter.STRING.encodeWithTag(writer, 2, value.secondValue)
        writer.writeMessage(value.unknownFields)
    }

    /**
     * The steps run in the opposite order to encode: unknown fields first, then tag 2, then tag 1,
     * as a writer filling from the back needs.
     */
    override fun encodeReverse(writer: ReverseMessageWriter, value: ResponseDto)  {
        writer.writeUnknownFields(value.unknownFields)
        if (value.secondValue != "") MessageAdapter.STRING.encodeReverseWithTag(writer, 2, value.secondValue)
        if (value.firstValue != "") MessageAdapter.STRING.encodeReverseWithTag(writer, 1, value.firstValue)
    }

    override fun encodedSize(value: ResponseDto): Int  {
        // The size must add exactly what encode writes, skipping the same empty strings, or any
        // length computed from it would not match the bytes written.
        var size = value.unknownFields.size
        if (value.firstValue != "") size += MessageAdapter.STRING.encodedSizeWithTag(1, value.firstValue)
        if (value.secondValue != "") size += MessageAdapter.STRING.encodedSizeWithTag(2, value.secondValue)
        return size
    }
}
