/*
 * Wire adapter for a PollVote stored as two proto string fields, userId under tag 1 and name under
 * tag 2, with unknown fields passed through. Empty strings are left out when writing and default
 * to empty when reading, so an absent field and an empty one decode the same.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import unnamed.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

// ----- Specialized adapter for non-nullable string-string pairs -----

class StringPairAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: PollVote?,
) : ProtoAdapter<PollVote>(fieldEncoding, type, null, syntax, identity) {
    override fun encodedSize(value: PollVote): Int {
        // The size must match what encode writes, so an empty string counts 0, just as encode
        // skips it.
        val userIdSize = if (value.userId != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId) else 0
        val emojiSize = if (value.name != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) else 0
        val unknownSize = value.unknownFields.size
        return userIdSize + emojiSize + unknownSize
    }

    override fun encode(writer: ProtoWriter, value: PollVote) {
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: PollVote) {
        writer.writeBytes(value.unknownFields)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
    }

    override fun decode(reader: ProtoReader): PollVote {
        var userId = ""
        var name = ""
        // The token from beginMessage is needed at the end to get back the unknown fields
        // collected by readUnknownField.
        val token = reader.beginMessage()
        while (true) {
            // nextTag returns -1 at the end of the message; a repeated tag overwrites the earlier
            // value, so the last one wins.
            val tag = reader.nextTag()
            when (tag) {
                1 -> userId = ProtoAdapter.STRING.decode(reader)
                2 -> name = ProtoAdapter.STRING.decode(reader)
                -1 -> break
                else -> reader.readUnknownField(tag)
            }
        }
        return PollVote(userId = userId, name = name, unknownFields = reader.endMessageAndGetUnknownFields(token))
    }
}
