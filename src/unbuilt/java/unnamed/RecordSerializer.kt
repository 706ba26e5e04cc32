/*
 * Reads and writes ErrorMessage as a protobuf message with a code in field 1 and a string message
 * in field 2. Fields with other tags are kept as unknown bytes and written back out. The forward
 * writer emits code, message, then unknown bytes. The reverse writer takes them in the opposite
 * order so both produce the same layout. An empty message is neither written nor counted in
 * encodedSize, and decoding leaves it empty when field 2 is absent.
 */
package unnamed

class RecordSerializer(fieldEncoding: FieldEncoding, type: TypedDeclaration, syntax: ProtoSyntax, identity: Any?) : ProtoAdapter(fieldEncoding, type, syntax, identity) {
    override fun decode(reader: ProtoReader): Any {
        val token = reader.beginMessage()
        val source = reader.b
        var code: Any? = null
        var message = ""
        while (true) {
            val tag = source.nextTag()
            when (tag) {
                -1 -> break
                1 -> code = ProtoAdapter.g.decode(reader)
                2 -> message = source.readString()
                else -> reader.readUnknownField(tag)
            }
        }

        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // The code stays null when field 1 never appeared.
        return ErrorMessage(code as Int?, message, unknownFields)
    }

    override fun encode(writer: ProtoWriter, value: Any) {
        val errorMessage = value as ErrorMessage
        val code = errorMessage.code
        val codeAdapter = ProtoAdapter.g
        codeAdapter.encodeWithTag(writer, 1, code)
        val message = errorMessage.message
        if (message != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, message)
        }

        writer.writeBytes(errorMessage.unknownFields())
    }

    override fun encode(writer: ReverseProtoWriter, value: Any) {
        val errorMessage = value as ErrorMessage
        // A reverse writer fills from the end, so writing unknown bytes first places them last in
        // the output.
        writer.writeBytes(errorMessage.unknownFields())
        val message = errorMessage.message
        if (message != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, message)
        }

        val code = errorMessage.code
        val codeAdapter = ProtoAdapter.g
        codeAdapter.encodeWithTag(writer, 1, code)
    }

    override fun encodedSize(value: Any): Int {
        val errorMessage = value as ErrorMessage
        val unknownSize = errorMessage.unknownFields().size
        val code = errorMessage.code
        val codeSize = ProtoAdapter.g.encodedSizeWithTag(1, code)
        val message = errorMessage.message
        // For example, a code size of 2, 3 unknown bytes and a message size of 7 give 12. With an
        // empty message the result is 5.
        val size = codeSize + unknownSize
        return if (message != "") {
            ProtoAdapter.STRING.encodedSizeWithTag(2, message) + size
        } else {
            size
        }
    }
}
