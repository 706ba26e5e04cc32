/*
 * A protobuf adapter for SessionDescriptionMessage, a message with one optional field at tag 1
 * holding a SessionDescription3, plus preserved unknown fields. Decoding reads tags until the
 * reader returns -1, handing tag 1 to SessionDescription3's adapter and every other tag to
 * readUnknownField. The forward and reverse encoders write the same two parts in opposite order,
 * and encodedSize adds their two sizes.
 */
package unnamed;

public final class SessionDescriptionMessageAdapter extends ProtoAdapter {

    public SessionDescriptionMessageAdapter(FieldEncoding fieldEncoding, TypedDeclaration type, ProtoSyntax syntax, Object identity) {
        super(fieldEncoding, type, syntax, identity);
    }

    @Override
    public Object decode(ProtoReader reader) {
        reader.getClass();
        long token = reader.beginMessage();
        // If tag 1 appears more than once, the last value is kept; if it never appears, the
        // message gets a null field.
        Object sessionDescription = null;
        while (true) {
            int nextTag = ((ProtoInput) reader.input).nextTag();
            if (nextTag != -1) {
                // -1 ends the message; any tag other than 1 goes to readUnknownField so that
                // endMessageAndGetUnknownFields can return it.
                if (nextTag != 1) {
                    reader.readUnknownField(nextTag);
                } else {
                    sessionDescription = SessionDescription3.ADAPTER.decode(reader);
                }
            } else {
                UnknownFields unknownFields = reader.endMessageAndGetUnknownFields(token);
                return new SessionDescriptionMessage((SessionDescription3) sessionDescription, unknownFields);
            }
        }
    }

    @Override
    public void encode(ProtoWriter writer, Object value) {
        SessionDescriptionMessage message = (SessionDescriptionMessage) value;
        writer.getClass();
        message.getClass();
        SessionDescription3 sessionDescription = message.sessionDescription;
        if (sessionDescription != null) {
            SessionDescription3.ADAPTER.encodeWithTag(writer, 1, sessionDescription);
        }
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Object value) {
        SessionDescriptionMessage message = (SessionDescriptionMessage) value;
        writer.getClass();
        message.getClass();
        // The reverse writer fills from the end, so writing unknown fields first here places them
        // after field 1, matching the forward encoder's output.
        writer.writeBytes(message.unknownFields());
        SessionDescription3 sessionDescription = message.sessionDescription;
        if (sessionDescription != null) {
            SessionDescription3.ADAPTER.encodeWithTag(writer, 1, sessionDescription);
        }
    }

    @Override
    public int encodedSize(Object value) {
        SessionDescriptionMessage message = (SessionDescriptionMessage) value;
        message.getClass();
        // The size is the unknown-field bytes plus, when the field is set, its tagged size, so 3
        // unknown bytes and a field taking 10 bytes with its tag give 13.
        int size = message.unknownFields().size();
        SessionDescription3 sessionDescription = message.sessionDescription;
        if (sessionDescription != null) {
            return SessionDescription3.ADAPTER.encodedSizeWithTag(1, sessionDescription) + size;
        }
        return size;
    }
}
