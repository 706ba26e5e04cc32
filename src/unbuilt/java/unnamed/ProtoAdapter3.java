/*
 * Reads and writes a PreferredCodec message with two optional string fields plus its unknown
 * fields: audio as tag 1 and video as tag 2. decode loops over tags until the end marker. The two
 * encoders and computeSize cover the same parts, so a size computed ahead matches what is written.
 */
package unnamed;

public final class ProtoAdapter3 extends MessageAdapter {
    @Override
    public final Object decode(MessageReader protoReader) {
        protoReader.getClass();
        // A field missing from the input stays null in the decoded message.
        String audio = null;
        String video = null;
        long token = protoReader.beginMessage();
        ProtoInput protoInput = (ProtoInput) protoReader.source;

        while (true) {
            // nextTag returns -1 at the end of the message, which closes it and builds the result.
            int tag = protoInput.nextTag();
            switch (tag) {
                case -1:
                    UnknownFields unknownFields = protoReader.endMessage(token);
                    return new PreferredCodec(audio, video, unknownFields);
                case 1:
                    MessageAdapter.STRING.getClass();
                    // A repeated tag overwrites the earlier value, so the last one read wins.
                    audio = protoInput.readString();
                    break;
                case 2:
                    MessageAdapter.STRING.getClass();
                    video = protoInput.readString();
                    break;
                default:
                    // Tags other than 1 and 2 go to skip instead of failing the decode.
                    protoReader.skip(tag);
                    break;
            }
        }
    }

    /**
     * Writes the fields in tag order and then the unknown fields.
     */
    @Override
    public final void encode(DeezerMediaAdapter writer, Object value) {
        writer.getClass();
        PreferredCodec preferredCodec = (PreferredCodec) value;
        preferredCodec.getClass();
        MessageAdapter.STRING.encodeField(writer, 1, preferredCodec.audio);
        MessageAdapter.STRING.encodeField(writer, 2, preferredCodec.video);
        writer.writeMessage(preferredCodec.unknownFields());
    }

    /**
     * Mirrors encode with the same parts in the opposite order: unknown fields first and tag 1
     * last.
     */
    @Override
    public final void encodeReversed(ReverseMessageWriter writer, Object value) {
        writer.getClass();
        PreferredCodec preferredCodec = (PreferredCodec) value;
        preferredCodec.getClass();
        writer.writeMessage(preferredCodec.unknownFields());
        MessageAdapter.STRING.encodeFieldReversed(writer, 2, preferredCodec.video);
        MessageAdapter.STRING.encodeFieldReversed(writer, 1, preferredCodec.audio);
    }

    /**
     * Adds the unknown fields' size to each string field's tagged size, matching what the encoders
     * write.
     */
    @Override
    public final int computeSize(Object value) {
        PreferredCodec preferredCodec = (PreferredCodec) value;
        preferredCodec.getClass();
        int fieldsSize = preferredCodec.unknownFields().size();
        fieldsSize += MessageAdapter.STRING.fieldSize(1, preferredCodec.audio);
        fieldsSize += MessageAdapter.STRING.fieldSize(2, preferredCodec.video);
        return fieldsSize;
    }

    public ProtoAdapter3(EncodingKind fieldEncoding, TypedDeclaration typedDeclaration, ProtoSyntax protoSyntax, Object identity) {
        super(fieldEncoding, typedDeclaration, protoSyntax, identity);
    }
}
