/*
 * Reads and writes a ParticipantsRaw message whose only known field is tag 1, a repeated
 * ParticipantRaw. Decoding and all three encoding methods delegate each element to
 * ParticipantRaw.adapter and carry the message's unknown fields alongside the items.
 */
package unnamed;

import java.util.ArrayList;

public final class ListProtoAdapter extends ProtoAdapter {
    public ListProtoAdapter(FieldEncoding fieldEncoding, TypedDeclaration typedDeclaration, ProtoSyntax protoSyntax, Object obj) {
        super(fieldEncoding, typedDeclaration, protoSyntax, obj);
    }

    @Override
    public final Object decode(ProtoReader reader) {
        ArrayList newList = LanguageQualifier.newList(reader);
        long beginMessage = reader.beginMessage();
        while (true) {
            int nextTag = ((ProtoInput) reader.input).nextTag();
            // nextTag returns -1 at the end of the message. Fields other than tag 1 go through
            // skipField, and endMessage supplies the unknown fields stored with the result.
            if (nextTag == -1) {
                return new ParticipantsRaw(newList, reader.endMessage(beginMessage));
            }

            if (nextTag == 1) {
                newList.add(ParticipantRaw.adapter.decode(reader));
            } else {
                reader.skipField(nextTag);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object obj) {
        ParticipantsRaw participantsRaw = (ParticipantsRaw) obj;
        ParticipantRaw.adapter.repeatedAdapter().writeRepeated(writer, 1, participantsRaw.items);
        writer.writeMessage(participantsRaw.unknownFields());
    }

    @Override
    public final void encodeSized(ReverseProtoWriter writer, Object obj) {
        ParticipantsRaw participantsRaw = (ParticipantsRaw) obj;
        // The reverse writer fills from the back, so unknown fields are written first and end up
        // after the items, matching the order used by encode.
        writer.writeUnknown(participantsRaw.unknownFields());
        ParticipantRaw.adapter.repeatedAdapter().writeRepeatedSized(writer, 1, participantsRaw.items);
    }

    @Override
    public final int encodedSize(Object obj) {
        ParticipantsRaw participantsRaw = (ParticipantsRaw) obj;
        int unknownSize = participantsRaw.unknownFields().size();
        return ParticipantRaw.adapter.repeatedAdapter().repeatedSize(1, participantsRaw.items) + unknownSize;
    }
}
