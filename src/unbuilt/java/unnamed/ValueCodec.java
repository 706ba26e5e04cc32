/*
 * Proto adapter for EmptyMessage, which has no declared fields. Encoding writes only the
 * unknown-field bytes the message stores, and decoding keeps every field it reads as unknown.
 */
package unnamed;

public final class ValueCodec extends ProtoAdapter {
    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) {
        EmptyMessage message = (EmptyMessage) obj;
        protoWriter.writeBytes(message.unknownFields());
    }

    @Override
    public final Object decode(ProtoReader protoReader) {
        long token = protoReader.beginMessage();
        while (true) {
            // nextTag returns -1 at the end of the message, which ends the loop and builds the
            // result.
            int tag = ((ProtoInput) protoReader.input).nextTag();
            if (tag == -1) {
                return new EmptyMessage(protoReader.endMessageAndGetUnknownFields(token));
            }
            // Every tag is kept as an unknown field, because this message declares no fields of
            // its own.
            protoReader.readUnknownField(tag);
        }
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) {
        EmptyMessage message = (EmptyMessage) obj;
        // Writes the same single block of bytes as the forward encoder.
        reverseProtoWriter.writeBytes(message.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        EmptyMessage message = (EmptyMessage) obj;
        // The size is just the unknown-field byte count, which matches what both encode methods
        // write.
        return message.unknownFields().size();
    }

    public ValueCodec(FieldEncoding fieldEncoding, KClass type, Syntax syntax, Object identity) {
        super(fieldEncoding, type, syntax, identity);
    }
}
