/*
 * Protobuf adapter for ConnectedMeeting: field 1 is the meeting id, field 2 the title, and
 * repeated field 3 the participants. decode reads tags until the message ends and keeps unknown
 * tags so they can be written back out. The forward encode writes fields in tag order and the
 * reverse encode writes them in the opposite order. encodedSize adds up the same three fields plus
 * the unknown-field bytes.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemSerializer extends ProtoAdapter {
    @Override
    public final Object decode(ProtoReader protoReader) {
        ArrayList participants = LanguageQualifier.newList(protoReader);
        long token = protoReader.beginMessage();
        ProtoInput input = (ProtoInput) protoReader.b;
        String meetingId = null;
        String meetingTitle = null;
        while (true) {
            int tag = input.readTag();
            // -1 means the message has no more tags.
            if (tag == -1) {
                break;
            }
            StringAdapter stringAdapter = ProtoAdapter.STRING;
            if (tag == 1) {
                stringAdapter.getClass();
                // A repeated tag 1 overwrites the earlier value, so the last one wins, and a
                // missing tag leaves null.
                meetingId = input.readString();
            } else if (tag == 2) {
                stringAdapter.getClass();
                meetingTitle = input.readString();
            } else if (tag == 3) {
                // Each tag-3 occurrence decodes one Participant and appends it, so the list keeps
                // wire order.
                participants.add(Participant.ADAPTER.decode(protoReader));
            } else {
                // Unrecognized tags are buffered by the reader and returned by
                // endMessageAndGetUnknownFields, so they survive a decode and re-encode.
                protoReader.readUnknownField(tag);
            }
        }
        return new ConnectedMeeting(meetingId, meetingTitle, participants, protoReader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) {
        ConnectedMeeting connectedMeeting = (ConnectedMeeting) value;
        protoWriter.getClass();
        connectedMeeting.getClass();
        String meetingId = connectedMeeting.meetingId;
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        stringAdapter.encodeWithTag(protoWriter, 1, meetingId);
        stringAdapter.encodeWithTag(protoWriter, 2, connectedMeeting.meetingTitle);
        Participant.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, connectedMeeting.participants);
        protoWriter.writeBytes(connectedMeeting.getUnknownFields());
    }

    /**
     * A reverse writer fills its buffer from the end, so fields go in last to first: unknown
     * bytes, then tags 3, 2, 1. The result comes out in the same order as the forward encode.
     */
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) {
        ConnectedMeeting connectedMeeting = (ConnectedMeeting) value;
        reverseProtoWriter.getClass();
        connectedMeeting.getClass();
        reverseProtoWriter.writeBytes(connectedMeeting.getUnknownFields());
        Participant.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 3, connectedMeeting.participants);
        String meetingTitle = connectedMeeting.meetingTitle;
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        stringAdapter.encodeWithTag(reverseProtoWriter, 2, meetingTitle);
        stringAdapter.encodeWithTag(reverseProtoWriter, 1, connectedMeeting.meetingId);
    }

    @Override
    public final int encodedSize(Object value) {
        ConnectedMeeting connectedMeeting = (ConnectedMeeting) value;
        connectedMeeting.getClass();
        int unknownSize = connectedMeeting.getUnknownFields().size();
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        // With a 5-byte id, tag 1 costs 1 tag byte, 1 length byte and 5 data bytes, which makes 7
        // before the title, participants and unknown bytes are added.
        int size = stringAdapter.encodedSizeWithTag(1, connectedMeeting.meetingId) + unknownSize;
        int sizeWithTitle = stringAdapter.encodedSizeWithTag(2, connectedMeeting.meetingTitle) + size;
        return Participant.ADAPTER.asRepeated().encodedSizeWithTag(3, connectedMeeting.participants) + sizeWithTitle;
    }

    public ItemSerializer(FieldEncoding fieldEncoding, MessageType type, ProtoSyntax syntax, Object identity) {
        super(fieldEncoding, type, syntax, identity);
    }
}
