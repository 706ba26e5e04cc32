/*
 * Reads and writes RoomSettings in protobuf wire format through Wire's adapter API, with six known
 * fields under tags 1 to 6. Any other tags are kept as unknown-field bytes and written back out.
 * Encoding leaves out strings that are empty, booleans that are false, and the two nullable
 * strings when they are null. encode, encodeReversed and encodedSize share these skip rules, so
 * the computed size matches the bytes written.
 */
package unnamed

import kotlin.reflect.KClass

class RoomSettingsProtoAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: Any?,
) : ProtoAdapter<RoomSettings>(fieldEncoding, type, syntax, identity) {
    override fun decode(reader: ProtoReader): RoomSettings {
        // These defaults are returned for tags absent from the input, matching what encode leaves
        // out; if a tag repeats, the last value read wins.
        var roomId: String = ""
        var roomName: String = ""
        var isPrivate: Boolean = false
        var isPublished: Boolean = false
        var userRole: String? = null
        var ownerId: String? = null
        val token = reader.beginMessage()
        while (true) {
            val tagNumber = reader.nextTag()

            // -1 marks the end of this message.
            if (tagNumber == -1) break

            when (tagNumber) {
                1 -> roomId = ProtoAdapter.STRING.decode(reader)
                2 -> isPrivate = ProtoAdapter.BOOL.decode(reader)
                3 -> isPublished = ProtoAdapter.BOOL.decode(reader)
                4 -> roomName = ProtoAdapter.STRING.decode(reader)
                5 -> userRole = ProtoAdapter.STRING.decode(reader)
                6 -> ownerId = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tagNumber)
            }
        }
        // Returns the bytes of tags outside 1 to 6 that readUnknownField skipped, so they survive
        // a decode followed by a re-encode.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)

        return RoomSettings(
            roomId,
            isPrivate,
            isPublished,
            roomName,
            userRole,
            ownerId,
            unknownFields,
        )
    }

    override fun encode(writer: ProtoWriter, value: RoomSettings) {
        // Proto3 default values are not written: an empty id here, and false for the flags below.
        if(value.roomId != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId)

        if(value.isPrivate)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isPrivate)

        if(value.isPublished)
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isPublished)

        if(value.roomName != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.roomName)

        // There is no default check here, because Wire skips only a null value. So a userRole of
        // "" costs two bytes (tag and zero length), while an empty roomName costs none.
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.userRole)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ownerId)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter builds its output from the end backward, so writing unknown fields first
     * and tag 1 last yields the same byte order as encode.
     */
    override fun encodeReversed(writer: ReverseProtoWriter, value: RoomSettings) {
        writer.writeBytes(value.unknownFields)

        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ownerId)

        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.userRole)

        if(value.roomName != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.roomName)

        if(value.isPublished)
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isPublished)

        if(value.isPrivate)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isPrivate)

        if(value.roomId != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId)
    }

    override fun encodedSize(value: RoomSettings): Int {
        // Starts from the byte count of the preserved unknown fields and adds only the fields
        // encode would write; for example, a roomId of "abc" adds 5 (tag, length and three bytes).
        var size = value.unknownFields.size
        if(value.roomId != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)

        if(value.isPrivate)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isPrivate)

        if(value.isPublished)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isPublished)

        if(value.roomName != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.roomName)

        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.userRole)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.ownerId)
        return size
    }
}
