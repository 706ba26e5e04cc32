/*
 * Adapter for GetConnectedRoomsDumpResponse, where field 1 holds one ConnectedMeeting
 * (parentMeeting) and field 2 a repeated list of them, plus unknown fields. Reading pulls field
 * numbers until -1 and keeps any unrecognised ones as unknown fields. The two write methods emit
 * the same content in opposite orders: e writes field 1, then field 2, then unknown fields, while
 * f writes unknown fields, then field 2, then field 1. j sums the encoded sizes of all three
 * parts.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeSerializer extends cpd {
    @Override
    public final Object c(nd8 reader) {
        ArrayList meetings = ProtoLists.newList(reader);
        long token = reader.a();
        Object parentMeeting = null;

        while (true) {
            int fieldNumber = ((ProtoInput) reader.b).g();
            // -1 ends the message; unrecognised field numbers go to reader.C instead of failing.
            if (fieldNumber == -1) break;

            if (fieldNumber != 1) {
                if (fieldNumber != 2) {
                    reader.C(fieldNumber);
                } else {
                    // Each occurrence of field 2 appends one meeting, so repeated entries build up
                    // in wire order.
                    meetings.add(ConnectedMeeting.ADAPTER.c(reader));
                }
            } else {
                // If field 1 appears more than once, the last occurrence replaces the earlier
                // ones.
                parentMeeting = ConnectedMeeting.ADAPTER.c(reader);
            }
        }
        // The token taken from reader.a() before the loop is handed back so that o can collect
        // this message's unknown fields.
        UnknownFields unknownFields = reader.o(token);
        return new GetConnectedRoomsDumpResponse((ConnectedMeeting) parentMeeting, meetings, unknownFields);
    }

    @Override
    public final void e(DeezerMediaAdapter writer, Object value) {
        GetConnectedRoomsDumpResponse response = (GetConnectedRoomsDumpResponse) value;
        writer.getClass();
        response.getClass();
        cpd adapter = ConnectedMeeting.ADAPTER;
        adapter.h(writer, 1, response.parentMeeting);
        adapter.a().h(writer, 2, response.meetings);
        writer.writeMessage(response.e());
    }

    @Override
    public final void f(lpe writer, Object value) {
        GetConnectedRoomsDumpResponse response = (GetConnectedRoomsDumpResponse) value;
        writer.getClass();
        response.getClass();
        writer.D(response.e());
        cpd adapter = ConnectedMeeting.ADAPTER;
        adapter.a().i(writer, 2, response.meetings);
        adapter.i(writer, 1, response.parentMeeting);
    }

    @Override
    public final int j(Object value) {
        GetConnectedRoomsDumpResponse response = (GetConnectedRoomsDumpResponse) value;
        response.getClass();
        int size = response.e().e();

        cpd adapter = ConnectedMeeting.ADAPTER;
        // The total is the unknown-field size, plus field 1, plus the repeated field 2, which
        // matches what both writers emit.
        int parentSize = adapter.k(1, response.parentMeeting) + size;

        return adapter.a().k(2, response.meetings) + parentSize;
    }

    public NodeSerializer(qq5 encoding, TypedDeclaration declaration, ProtoSyntax syntax, Object defaultValue) {
        super(encoding, declaration, syntax, defaultValue);
    }
}
