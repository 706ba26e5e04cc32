/*
 * Converts ProducerCreateRequest messages to and from the protobuf wire format, using eight tagged
 * fields. decode reads each tag into a local default and then builds the message. encode,
 * encodeBackward and getSerializedSize all leave out empty strings, false booleans and a null
 * description. Those three methods must agree field for field, because a length prefix taken from
 * getSerializedSize has to match the bytes the encoders actually write. Unrecognized tags are kept
 * as unknown fields on decode and are written back out on both encode paths.
 */
package unnamed

/**
 * Reads, writes and sizes [ProducerCreateRequest] messages.
 */
class ProtoAdapter2(
    fieldEncoding: FieldEncoding,
    type: TypedDeclaration,
    syntax: ProtoSyntax,
    defaultValue: Any?,
) : ProtoAdapter(fieldEncoding, type, syntax, defaultValue) {
    /**
     * Every local starts at its proto3 default (false, empty string or null), so a field absent
     * from the input keeps that default. If a tag occurs twice, the later value wins; the nested
     * description is replaced, not merged.
     */
    override fun decode(reader: DeezerMediaAdapter): Any {
        // The token returned here must be handed back to endMessageAndGetUnknownFields once the
        // loop has finished.
        val token = reader.beginMessage()
        val source = reader.delegate as ProtoSource
        var paused = false
        var screenShare = false
        var description: SessionDescription3? = null
        var kind = ""
        var msid = ""
        var appData: String? = null
        var mimeType: String? = null
        var producingTransportId: String? = null
        while (true) {
            // nextTag returns -1 when the message has no more fields, and that ends the loop.
            when (val nextTag = source.nextTag()) {
                -1 -> break
                1 -> {
                    kind = source.readString()
                }
                2 -> {
                    paused = BOOL_ADAPTER.decode(reader) as Boolean
                }
                3 -> {
                    screenShare = BOOL_ADAPTER.decode(reader) as Boolean
                }
                4 -> {
                    description = SessionDescription3.ADAPTER.decode(reader) as SessionDescription3
                }
                5 -> {
                    msid = source.readString()
                }
                6 -> {
                    appData = source.readString()
                }
                7 -> {
                    mimeType = source.readString()
                }
                8 -> {
                    producingTransportId = source.readString()
                }
                else -> {
                    // Unknown tags are skipped rather than rejected, and the reader keeps them so
                    // they come back through endMessageAndGetUnknownFields.
                    reader.skipField(nextTag)
                }
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ProducerCreateRequest(
            kind,
            paused,
            screenShare,
            description,
            msid,
            appData,
            mimeType,
            producingTransportId,
            unknownFields
        )
    }

    override fun encode(
        writer: MessageWriter,
        value: Any,
    ) {
        // Fields go out in ascending tag order, with unknown fields written last. kind, paused,
        // screenShare and msid are left out whenever they hold their defaults.
        val composedMessage = value as ProducerCreateRequest
        if (composedMessage.kind != "") {
            STRING_ADAPTER.encodeWithTag(writer, 1, composedMessage.kind)
        }
        if (composedMessage.paused) {
            BOOL_ADAPTER.encodeWithTag(writer, 2, composedMessage.paused)
        }
        if (composedMessage.screenShare) {
            BOOL_ADAPTER.encodeWithTag(writer, 3, composedMessage.screenShare)
        }
        composedMessage.description?.let { SessionDescription3.ADAPTER.encodeWithTag(writer, 4, it) }
        if (composedMessage.msid != "") {
            STRING_ADAPTER.encodeWithTag(writer, 5, composedMessage.msid)
        }
        // These three nullable strings reach the adapter with no presence check, so any handling
        // of null is left to STRING_ADAPTER.
        STRING_ADAPTER.encodeWithTag(writer, 6, composedMessage.appData)
        STRING_ADAPTER.encodeWithTag(writer, 7, composedMessage.mimeType)
        STRING_ADAPTER.encodeWithTag(writer, 8, composedMessage.producingTransportId)
        writer.writeMessage(composedMessage.unknownFields())
    }

    /**
     * The reverse writer fills from the end, so the calls run in the opposite order to encode:
     * unknown fields first and tag 1 last. This gives the same forward layout, and the presence
     * checks mirror encode exactly.
     */
    override fun encodeBackward(
        writer: ReverseProtoWriter,
        value: Any,
    ) {
        val composedMessage = value as ProducerCreateRequest
        writer.writeUnknownFields(composedMessage.unknownFields())
        STRING_ADAPTER.encodeBackwardWithTag(writer, 8, composedMessage.producingTransportId)
        STRING_ADAPTER.encodeBackwardWithTag(writer, 7, composedMessage.mimeType)
        STRING_ADAPTER.encodeBackwardWithTag(writer, 6, composedMessage.appData)
        if (composedMessage.msid != "") {
            STRING_ADAPTER.encodeBackwardWithTag(writer, 5, composedMessage.msid)
        }
        composedMessage.description?.let { SessionDescription3.ADAPTER.encodeBackwardWithTag(writer, 4, it) }
        if (composedMessage.screenShare) {
            BOOL_ADAPTER.encodeBackwardWithTag(writer, 3, composedMessage.screenShare)
        }
        if (composedMessage.paused) {
            BOOL_ADAPTER.encodeBackwardWithTag(writer, 2, composedMessage.paused)
        }
        if (composedMessage.kind != "") {
            STRING_ADAPTER.encodeBackwardWithTag(writer, 1, composedMessage.kind)
        }
    }

    /**
     * Starts from the byte count of the unknown fields and adds each field under the same
     * conditions as encode. For example, kind "audio" costs 1 key byte + 1 length byte + 5 bytes =
     * 7, and paused = true adds a 1-byte key plus a 1-byte value, for 9 before the remaining
     * fields.
     */
    override fun getSerializedSize(value: Any): Int {
        val composedMessage = value as ProducerCreateRequest
        var sizeWithoutUnknownFields = composedMessage.unknownFields().size()
        if (composedMessage.kind != "") {
            sizeWithoutUnknownFields += STRING_ADAPTER.encodedSizeWithTag(1, composedMessage.kind)
        }
        if (composedMessage.paused) {
            // addEncodedSize returns the new running total, which replaces the old one.
            sizeWithoutUnknownFields = addEncodedSize(composedMessage.paused, BOOL_ADAPTER, 2, sizeWithoutUnknownFields)
        }
        if (composedMessage.screenShare) {
            sizeWithoutUnknownFields = addEncodedSize(composedMessage.screenShare, BOOL_ADAPTER, 3, sizeWithoutUnknownFields)
        }
        composedMessage.description?.let { sizeWithoutUnknownFields += SessionDescription3.ADAPTER.encodedSizeWithTag(4, it) }
        if (composedMessage.msid != "") {
            sizeWithoutUnknownFields += STRING_ADAPTER.encodedSizeWithTag(5, composedMessage.msid)
        }
        return (sizeWithoutUnknownFields
                + STRING_ADAPTER.encodedSizeWithTag(6, composedMessage.appData)
                + STRING_ADAPTER.encodedSizeWithTag(7, composedMessage.mimeType)
                + STRING_ADAPTER.encodedSizeWithTag(8, composedMessage.producingTransportId))
    }

    /**
     * Holds the shared scalar adapters that all four methods use.
     */
    companion object {
        private val BOOL_ADAPTER: FieldCodec = ProtoAdapter.BOOL

        private val STRING_ADAPTER: FieldCodec = ProtoAdapter.STRING
    }
}
