/*
 * Decodes a protobuf message into a ClientRecord by reading tags until the end of the message.
 * Tags 1 and 3 are strings, tag 2 is a ClientType enum, and all other tags are skipped.
 */
package unnamed;

public final class MessageParser extends ProtoAdapter {
    public MessageParser(FieldEncoding fieldEncoding, TypedDeclaration typedDeclaration, ProtoSyntax protoSyntax, Object obj) {
        super(fieldEncoding, typedDeclaration, protoSyntax, obj);
    }

    @Override // unnamed.ProtoAdapter
    public final Object decode(ProtoReader protoReader) {
        protoReader.getClass();
        long jBeginMessage = protoReader.beginMessage();
        ProtoInput protoInput = (ProtoInput) protoReader.input;
        // Defaults for absent fields: BROWSER and empty strings.
        ClientType clientType = ClientType.BROWSER;
        String str = "";
        String str2 = "";
        while (true) {
            int tag = protoInput.nextTag();
            // -1 marks the end of the message; the endMessage result becomes the record's first
            // constructor argument.
            if (tag == -1) {
                return new ClientRecord(protoReader.endMessage(jBeginMessage), clientType, str, str2);
            }
            FieldCodec fieldCodec = ProtoAdapter.STRING_CODEC;
            if (tag == 1) {
                fieldCodec.getClass();
                str = protoInput.readString();
            } else if (tag != 2) {
                if (tag != 3) {
                    protoReader.skipField(tag);
                } else {
                    fieldCodec.getClass();
                    str2 = protoInput.readString();
                }
            } else {
                try {
                    clientType = (ClientType) ClientType.ADAPTER.decode(protoReader);
                } catch (UnknownEnumTagException e) {
                    // An unrecognised enum number is kept as an unknown varint field instead of
                    // failing, and clientType keeps its prior value.
                    protoInput.addUnknownField(tag, FieldEncoding.VARINT, (long) e.tag);
                }
            }
        }
    }
}
