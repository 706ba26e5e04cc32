/*
 * Encodes and decodes ParticipantPinningResponse as a protobuf message with one string field,
 * participantId, at tag 1. Unrecognized fields are kept, so they survive a round trip. Reading
 * starts from an empty id and overwrites it each time tag 1 appears. Writing skips the field when
 * it is empty, which is the proto3 default, and sizeOf counts the same bytes the writers emit.
 */
package unnamed

import kotlin.reflect.KClass

public class OneStringMessageAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: ProtoSyntax,
    identity: Any?,
) : ProtoAdapter(fieldEncoding, type, syntax, identity) {

    public override fun read(reader: ProtoReader): ParticipantPinningResponse {
        var participantId = ""
        val token = reader.beginMessage()
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") val input = reader.input as ProtoInput
        while (true) {
            val tag = input.nextTag()
            when (tag) {
                -1 -> break
                1 -> participantId = STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return ParticipantPinningResponse(
            reader.endMessageAndGetUnknownFields(token),
            participantId,
        )
    }

    public override fun serialize(writer: ProtoWriter, value: Any) {
        value as ParticipantPinningResponse
        if (value.participantId != "") STRING.encodeWithTag(writer, 1, value.participantId)
        writer.writeMessage(value.unknownFields())
    }

    public override fun serializeReversed(writer: ReverseProtoWriter, value: Any) {
        value as ParticipantPinningResponse
        // The reverse writer builds output from the end backwards, so unknown fields are written
        // first here and end up after participantId, matching serialize.
        writer.writeUnknownFields(value.unknownFields())
        if (value.participantId != "") STRING.encodeReverseWithTag(writer, 1, value.participantId)
    }

    public override fun sizeOf(value: Any): Int {
        value as ParticipantPinningResponse
        var result = value.unknownFields().size()
        if (value.participantId != "") result += STRING.encodedSizeWithTag(1, value.participantId)
        return result
    }
}
