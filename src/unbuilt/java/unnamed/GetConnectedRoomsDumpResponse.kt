/*
 * A proto3 message with an optional parent meeting, a list of meetings, and the unknown fields
 * kept from decoding. The companion ADAPTER works out the size of the message, writes it and reads
 * it back. Field 1 is the parent meeting, repeated field 2 is the meetings, and unknown fields are
 * written after both. redact builds a copy whose meetings have each been redacted and whose
 * unknown fields are dropped. equals, hashCode and toString all cover the same three parts, so two
 * messages that differ only in unknown fields are not equal.
 */
package unnamed

import kotlin.collections.joinToString

public class GetConnectedRoomsDumpResponse(
    @JvmField
    public val parent_meeting: ConnectedMeeting?,
    meetings: ArrayList<ConnectedMeeting>,
    unknownFields: UnknownFields,
) : ProtoMessage2<GetConnectedRoomsDumpResponse>(ADAPTER, unknownFields) {
    @JvmField
    public val meetings: List<ConnectedMeeting> = ProtoUtil.immutableCopyOf("meetings", meetings)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetConnectedRoomsDumpResponse) return false
        if (unknownFields() != other.unknownFields()) return false
        if (parent_meeting != other.parent_meeting) return false
        if (meetings != other.meetings) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashcode, and 0 there means it has not been computed yet. A
        // message whose hash works out to exactly 0 is therefore recomputed on every call.
        var result = super.hashcode
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + (parent_meeting?.hashCode() ?: 0)
            result = result * 37 + meetings.hashCode()
            super.hashcode = result
        }
        return result
    }

    /**
     * A null parent and an empty meetings list are left out. A message with one meeting and no
     * parent prints as "GetConnectedRoomsDumpResponse{meetings=[...]}", and an empty message
     * prints "GetConnectedRoomsDumpResponse{}".
     */
    override fun toString(): String =
        buildList {
            parent_meeting?.let { add("parent_meeting=$it") }
            if (meetings.isNotEmpty()) add("meetings=$meetings")
        }.joinToString(prefix = "GetConnectedRoomsDumpResponse{", separator = ", ", postfix = "}")

    public companion object {
        @JvmField
        public val ADAPTER: NodeSerializer<GetConnectedRoomsDumpResponse> =
            object : NodeSerializer<GetConnectedRoomsDumpResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                GetConnectedRoomsDumpResponse::class,
                ProtoSyntax.PROTO_3,
                null,
            ) {
                override fun encodedSize(value: GetConnectedRoomsDumpResponse): Int {
                    var size = value.unknownFields().getSize()
                    size += ConnectedMeeting.ADAPTER.encodedSizeWithTag(1, value.parent_meeting)
                    size += ConnectedMeeting.ADAPTER.asRepeated().encodedSizeWithTag(2, value.meetings)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: GetConnectedRoomsDumpResponse) {
                    ConnectedMeeting.ADAPTER.encodeWithTag(writer, 1, value.parent_meeting)
                    ConnectedMeeting.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.meetings)
                    writer.writeBytes(value.unknownFields())
                }

                override fun decode(reader: ProtoReader): GetConnectedRoomsDumpResponse {
                    var parent_meeting: ConnectedMeeting? = null
                    val meetings = ArrayList<ConnectedMeeting>()
                    // forEachTag returns whatever readUnknownField collected for unrecognised
                    // tags. If tag 1 appears more than once, the last value wins, while each tag 2
                    // occurrence appends one more meeting.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> parent_meeting = ConnectedMeeting.ADAPTER.decode(reader)
                            2 -> meetings.add(ConnectedMeeting.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return GetConnectedRoomsDumpResponse(
                        parent_meeting = parent_meeting,
                        meetings = meetings,
                        unknownFields = unknownFields,
                    )
                }

                // The redacted copy keeps the same structure but passes every nested meeting
                // through ConnectedMeeting's redact and replaces unknown fields with EMPTY.
                override fun redact(value: GetConnectedRoomsDumpResponse): GetConnectedRoomsDumpResponse =
                    GetConnectedRoomsDumpResponse(
                        parent_meeting = value.parent_meeting?.let(ConnectedMeeting.ADAPTER::redact),
                        meetings = value.meetings.mapTo(ArrayList(), ConnectedMeeting.ADAPTER::redact),
                        unknownFields = UnknownFields.EMPTY,
                    )
            }
    }
}
