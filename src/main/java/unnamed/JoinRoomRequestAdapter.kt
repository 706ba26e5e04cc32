package unnamed

import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Adapter for JoinRoomRequest: fields 1 to 7 in declaration order (peer, room_uuid,
 * organization_id, use_hive, preset, capabilities, timestamp). room_uuid is left out when empty,
 * the optional fields when null.
 */
class JoinRoomRequestAdapter(
    fieldEncoding: FieldEncoding,
    typeDescriptor: kotlin.reflect.KClass<*>,
    syntax: Syntax,
    default: Any?,
) : ProtoAdapter<JoinRoomRequest>(fieldEncoding, typeDescriptor, null, syntax, default as JoinRoomRequest?) {
    override fun encodedSize(value: JoinRoomRequest): Int {
        var size = value.unknownFields().size
        size += Peer.ADAPTER.encodedSizeWithTag(1, value.peer)
        if (value.roomUuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.roomUuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.organizationId)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.useHive)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.preset)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.capabilities)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.timestamp)
        return size
    }

    override fun encode(writer: ProtoWriter, value: JoinRoomRequest) {
        Peer.ADAPTER.encodeWithTag(writer, 1, value.peer)
        if (value.roomUuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roomUuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.organizationId)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.useHive)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.preset)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.capabilities)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.timestamp)
        writer.writeBytes(value.unknownFields())
    }

    override fun encode(writer: ReverseProtoWriter, value: JoinRoomRequest) {
        writer.writeBytes(value.unknownFields())
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.timestamp)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.capabilities)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.preset)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.useHive)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.organizationId)
        if (value.roomUuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roomUuid)
        Peer.ADAPTER.encodeWithTag(writer, 1, value.peer)
    }

    override fun decode(reader: ProtoReader): JoinRoomRequest {
        var peer: Peer? = null
        var roomUuid = ""
        var organizationId: String? = null
        var useHive: Boolean? = null
        var preset: ByteString? = null
        val capabilities = ArrayList<String>()
        var timestamp: Long? = null
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> peer = Peer.ADAPTER.decode(reader)
                2 -> roomUuid = ProtoAdapter.STRING.decode(reader)
                3 -> organizationId = ProtoAdapter.STRING.decode(reader)
                4 -> useHive = ProtoAdapter.BOOL.decode(reader)
                5 -> preset = ProtoAdapter.BYTES.decode(reader)
                6 -> capabilities.add(ProtoAdapter.STRING.decode(reader))
                7 -> timestamp = ProtoAdapter.INT64.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return JoinRoomRequest(peer, roomUuid, organizationId, useHive, preset, capabilities, timestamp, unknownFields)
    }

    override fun redact(value: JoinRoomRequest): JoinRoomRequest = JoinRoomRequest(
        value.peer?.let { Peer.ADAPTER.redact(it) }, value.roomUuid, value.organizationId, value.useHive,
        value.preset, value.capabilities, value.timestamp, ByteString.EMPTY,
    )
}
