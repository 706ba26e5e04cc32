/*
 * Reads and writes `NoteMessage` in protobuf wire format, using tags 1 to 8. `decode` loops over
 * tags until the end marker and keeps any unrecognised fields. `encode` writes the fields in
 * ascending tag order, and `encodeReverse` writes the same fields with the same conditions in
 * descending order. `encodedSize` must add up exactly what the writers emit. Strings 1, 3, 4 and 5
 * are skipped when empty and the bool at 2 when false, while 6, 7 and the repeated 8 are always
 * handed to their adapters.
 */
package unnamed

class NoteProtoAdapter(
    encoding: EncodingKind,
    type: MessageType,
    syntax: SyntaxLevel,
    identity: Any?
) : FieldAdapter(encoding, type, syntax, identity) {

    /**
     * Absent fields keep their defaults: empty strings, false, and null for `override` and `note`.
     * Tag 8 collects values in arrival order.
     */
    override fun decode(reader: ProtoInput): Any {
        val tags = Repeated.newList(reader)
        val token = reader.beginMessage()
        val source = reader.delegate as TagReader
        var key = ""
        var extra = ""
        var enabled = false
        var override: Any? = null
        var note: String? = null
        var label = ""
        var detail = ""
        while (true) {
            // -1 marks the end of this message.
            val tag = source.nextTag()
            if (tag == -1) break
            val bool = FieldAdapter.BOOL
            // For a scalar tag that appears more than once, the last value wins. Unrecognised tags
            // are kept for the unknown-field bytes.
            when (tag) {
                1 -> key = source.readString()
                2 -> enabled = bool.decode(reader) as Boolean
                3 -> label = source.readString()
                4 -> detail = source.readString()
                5 -> extra = source.readString()
                6 -> override = bool.decode(reader)
                7 -> note = source.readString()
                8 -> tags.add(source.readString())
                else -> reader.readUnknownField(tag)
            }
        }
        // Must receive the token from the matching `beginMessage`.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return NoteMessage(key, enabled, label, detail, extra, override as Boolean?, note, tags, unknownFields)
    }

    override fun encode(writer: ProtoOutput, value: Any) {
        value as NoteMessage
        val d = value.key
        val i = value.extra
        val g = value.detail
        val f = value.label
        val string = FieldAdapter.STRING
        // An empty string is treated as unset and not written.
        if (d != "") string.encodeWithTag(writer, 1, d)
        val enabled = value.enabled
        val bool = FieldAdapter.BOOL
        if (enabled) {
            bool.encodeWithTag(writer, 2, enabled)
        }
        if (f != "") string.encodeWithTag(writer, 3, f)
        if (g != "") string.encodeWithTag(writer, 4, g)
        if (i != "") string.encodeWithTag(writer, 5, i)
        // Unlike the fields above, fields 6 and 7 have no default check here.
        bool.encodeWithTag(writer, 6, value.override)
        string.encodeWithTag(writer, 7, value.note)
        string.asRepeated().encodeWithTag(writer, 8, value.tags)
        // Unknown fields follow the known ones.
        writer.writeBytes(value.unknownFields())
    }

    // Reverse writers emit fields last to first.
    override fun encodeReverse(writer: ReverseProtoOutput, value: Any) {
        // Writing unknown fields first puts them last in the output, matching `encode`'s layout.
        value as NoteMessage
        val e = value.unknownFields()
        val d = value.key
        val f = value.label
        val g = value.detail
        writer.writeBytes(e)
        val string = FieldAdapter.STRING
        string.asRepeated().encodeWithTag(writer, 8, value.tags)
        string.encodeWithTag(writer, 7, value.note)
        val bool = FieldAdapter.BOOL
        bool.encodeWithTag(writer, 6, value.override)
        val i = value.extra
        if (i != "") string.encodeWithTag(writer, 5, i)
        if (g != "") string.encodeWithTag(writer, 4, g)
        if (f != "") string.encodeWithTag(writer, 3, f)
        val enabled = value.enabled
        if (enabled) {
            bool.encodeWithTag(writer, 2, enabled)
        }
        if (d != "") string.encodeWithTag(writer, 1, d)
    }

    /**
     * Each condition mirrors one in `encode`. Example: a message with only `key` set counts its
     * unknown bytes, the tagged size of `key`, and whatever the adapters report for fields 6, 7
     * and 8.
     */
    override fun encodedSize(value: Any): Int {
        value as NoteMessage
        val e = value.unknownFields()
        val i = value.extra
        val g = value.detail
        val f = value.label
        var c = e.byteCount()
        val d = value.key
        val string = FieldAdapter.STRING
        if (d != "") c += string.encodedSizeWithTag(1, d)
        val enabled = value.enabled
        val bool = FieldAdapter.BOOL
        if (enabled) {
            c = SizeMath.plusTagged(enabled, bool, 2, c)
        }
        if (f != "") c += string.encodedSizeWithTag(3, f)
        if (g != "") c += string.encodedSizeWithTag(4, g)
        val withExtra = if (i != "") c + string.encodedSizeWithTag(5, i) else c
        val withOverride = bool.encodedSizeWithTag(6, value.override) + withExtra
        val withNote = string.encodedSizeWithTag(7, value.note) + withOverride
        return string.asRepeated().encodedSizeWithTag(8, value.tags) + withNote
    }
}
