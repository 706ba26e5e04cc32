/*
 * Reads and writes ErrorInfo as a protobuf message with three string fields: code at tag 1,
 * message at tag 2 and detail at tag 3. Any other tags are carried along as unknown fields. decode
 * fills locals and builds the value once the reader reports the end. Both encoders and encodedSize
 * skip fields equal to "", so their byte counts agree.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import unnamed.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ErrorInfoSerializer(fieldEncoding: FieldEncoding, type: KClass<*>, syntax: Syntax, identity: ErrorInfo?) :
    ProtoAdapter<ErrorInfo>(fieldEncoding, type, null, syntax, identity) {
    override fun decode(reader: ProtoReader): ErrorInfo {
        val token = reader.beginMessage()
        var code: String = ""
        var message: String = ""
        var detail: String = ""
        // Tags may arrive in any order and may repeat. A repeated tag overwrites the earlier
        // value, and a missing tag leaves its field at "".
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> {
                    return ErrorInfo(
                        code,
                        message,
                        detail,
                        reader.endMessageAndGetUnknownFields(token)
                    )
                }

                1 -> code = ProtoAdapter.STRING.decode(reader)
                2 -> message = ProtoAdapter.STRING.decode(reader)
                3 -> detail = ProtoAdapter.STRING.decode(reader)
                else -> {
                    // Unrecognized tags are kept so that endMessageAndGetUnknownFields, given the
                    // token from beginMessage, can return them for re-encoding.
                    reader.readUnknownField(tag)
                }
            }
        }
    }

    override fun encode(writer: ProtoWriter, value: ErrorInfo) {
        val code = value.code
        val detail = value.detail
        val message = value.message
        val adapter = ProtoAdapter.STRING
        if (code != "") adapter.encodeWithTag(writer, 1, code)
        if (message != "") adapter.encodeWithTag(writer, 2, message)
        if (detail != "") adapter.encodeWithTag(writer, 3, detail)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * This mirrors the forward encoder: it writes the unknown fields first, then tags 3, 2 and 1.
     */
    override fun encode(writer: ReverseProtoWriter, value: ErrorInfo) {
        val unknownFields = value.unknownFields
        val code = value.code
        val detail = value.detail
        val message = value.message
        writer.writeBytes(unknownFields)
        val adapter = ProtoAdapter.STRING
        if (detail != "") adapter.encodeWithTag(writer, 3, detail)
        if (message != "") adapter.encodeWithTag(writer, 2, message)
        if (code != "") adapter.encodeWithTag(writer, 1, code)
    }

    override fun encodedSize(value: ErrorInfo): Int {
        val unknownFields = value.unknownFields
        val detail = value.detail
        val message = value.message
        var size = unknownFields.size
        val code = value.code
        val adapter = ProtoAdapter.STRING
        // Example: code "ab" alone, with no unknown fields, adds one tag byte, one length byte and
        // two data bytes, so size ends at 4.
        if (code != "") size += adapter.encodedSizeWithTag(1, code)
        if (message != "") size += adapter.encodedSizeWithTag(2, message)
        if (detail != "") size += adapter.encodedSizeWithTag(3, detail)
        return size
    }
}
