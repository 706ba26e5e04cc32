/*
 * Protobuf codec for SessionMessage: tag 1 is the label string, tag 2 a nested SessionDescription3
 * and tag 3 the sdpText string. decode reads tags until the input reports the end and keeps
 * unrecognised tags as unknown fields for re-encoding. encode, encodeReverse and encodedSize apply
 * the same rules for skipping fields, so the computed size matches the bytes written.
 */
package unnamed

class MessageAdapter4(
    fieldEncoding: FieldEncodingType,
    type: TypedDeclaration,
    syntax: SyntaxVersion,
    defaultValue: Any?
) : ProtoCodec<SessionMessage>(fieldEncoding, type, syntax, defaultValue) {
    override fun decode(reader: MessageReader): SessionMessage {
        val token = reader.beginMessage()
        // Stays empty when tag 1 is absent, and encode skips an empty label, so an empty label
        // round-trips as a missing field.
        var label = ""
        var session: SessionDescription3? = null
        var sdpText: String? = null
        val input = reader.source as ProtoInput
        while (true) {
            val next = input.nextTag()
            // A tag of -1 ends the loop and the message.
            if (next == -1) break
            when (next) {
                1 -> label = input.readString()
                2 -> session = SessionDescription3.ADAPTER.decode(reader)
                3 -> sdpText = input.readString()
                else -> reader.readUnknownField(next)
            }
        }
        return SessionMessage(
            label = label,
            session = session,
            sdpText = sdpText,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
    }

    override fun encode(writer: MessageWriter, value: SessionMessage) {
        if (value.label != "") {
            ProtoCodec.STRING.encodeWithTag(writer, 1, value.label)
        }
        if (value.session != null) {
            SessionDescription3.ADAPTER.encodeWithTag(writer, 2, value.session)
        }
        ProtoCodec.STRING.encodeWithTag(writer, 3, value.sdpText)
        writer.writeMessage(value.unknownFields)
    }

    /**
     * Emits the same fields as encode in the opposite order, with the unknown fields first and the
     * label last, for the reverse writer.
     */
    override fun encodeReverse(writer: ReverseMessageWriter, value: SessionMessage) {
        writer.writeBytes(value.unknownFields)
        ProtoCodec.STRING.encodeWithTagReversed(writer, 3, value.sdpText)
        if (value.session != null) {
            SessionDescription3.ADAPTER.encodeWithTagReversed(writer, 2, value.session)
        }
        if (value.label != "") {
            ProtoCodec.STRING.encodeWithTagReversed(writer, 1, value.label)
        }
    }

    /**
     * Adds the same fields under the same conditions as encode; for example, an empty label and a
     * null session leave only the unknown-field bytes plus the size of tag 3.
     */
    override fun encodedSize(value: SessionMessage): Int {
        var size = value.unknownFields.size()
        if (value.label != "") {
            size += ProtoCodec.STRING.encodedSizeWithTag(1, value.label)
        }
        if (value.session != null) {
            size += SessionDescription3.ADAPTER.encodedSizeWithTag(2, value.session)
        }
        return size + ProtoCodec.STRING.encodedSizeWithTag(3, value.sdpText)
    }
}
