// Stands in for the realtime SDK's generated Wire adapters of its socket messages (the SDK isn't
// served): each message's fields are numbered from 1 in the order the message declares them, which
// the app and the server stand-in share.
package unnamed

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString
import okio.ByteString.Companion.toByteString

/** The socket's envelope: event, request id, payload and metadata (tags 1 to 4). */
class SocketMessageAdapter(encoding: FieldEncoding, type: KClass<SocketMessage>, syntax: Syntax, identity: SocketMessage?) :
    ProtoAdapter<SocketMessage>(encoding, type, null, syntax, identity) {
    override fun encodedSize(value: SocketMessage): Int = value.unknownFields().size +
        INT32.encodedSizeWithTag(1, value.event) + STRING.encodedSizeWithTag(2, value.id) +
        BYTES.encodedSizeWithTag(3, value.payload) + BYTES.encodedSizeWithTag(4, value.metadata)

    override fun encode(writer: ProtoWriter, value: SocketMessage) {
        INT32.encodeWithTag(writer, 1, value.event)
        STRING.encodeWithTag(writer, 2, value.id)
        BYTES.encodeWithTag(writer, 3, value.payload)
        BYTES.encodeWithTag(writer, 4, value.metadata)
        writer.writeBytes(value.unknownFields())
    }

    override fun decode(reader: ProtoReader): SocketMessage {
        var event = 0
        var id: String? = null
        var payload: ByteString? = null
        var metadata: ByteString? = null
        val unknown = reader.forEachTag { tag ->
            when (tag) {
                1 -> event = INT32.decode(reader)
                2 -> id = STRING.decode(reader)
                3 -> payload = BYTES.decode(reader)
                4 -> metadata = BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return SocketMessage(event, id, payload, metadata, unknown)
    }

    override fun redact(value: SocketMessage) = SocketMessage(value.event, value.id, value.payload, value.metadata, ByteString.EMPTY)
}

/** SocketClient's form: an envelope of [event] with the request id [id] and [payload]'s bytes. */
fun SocketMessage(event: Int, id: String?, payload: ByteArray?): SocketMessage =
    SocketMessage(event, id, payload?.toByteString(), null, ByteString.EMPTY)

/** Room: room_id, title, obsolete_created_at, created_at (seconds), active_recordings, room_uuid. */
class RoomAdapter(encoding: FieldEncoding, type: KClass<Room>, syntax: Syntax, identity: Room?) :
    ProtoAdapter<Room>(encoding, type, null, syntax, identity) {
    @Suppress("UNCHECKED_CAST")
    private val Room.recordings get() = active_recordings as List<String>

    override fun encodedSize(value: Room): Int = value.unknownFields().size +
        STRING.encodedSizeWithTag(1, value.room_id) + STRING.encodedSizeWithTag(2, value.title) +
        INSTANT.encodedSizeWithTag(3, value.obsolete_created_at) + INT64.encodedSizeWithTag(4, value.created_at) +
        STRING.asRepeated().encodedSizeWithTag(5, value.recordings) + STRING.encodedSizeWithTag(6, value.room_uuid)

    override fun encode(writer: ProtoWriter, value: Room) {
        STRING.encodeWithTag(writer, 1, value.room_id)
        STRING.encodeWithTag(writer, 2, value.title)
        INSTANT.encodeWithTag(writer, 3, value.obsolete_created_at)
        INT64.encodeWithTag(writer, 4, value.created_at)
        STRING.asRepeated().encodeWithTag(writer, 5, value.recordings)
        STRING.encodeWithTag(writer, 6, value.room_uuid)
        writer.writeBytes(value.unknownFields())
    }

    override fun decode(reader: ProtoReader): Room {
        var roomId = ""
        var title = ""
        var obsolete: java.time.Instant? = null
        var createdAt = 0L
        val recordings = ArrayList<String>()
        var roomUuid: String? = null
        val unknown = reader.forEachTag { tag ->
            when (tag) {
                1 -> roomId = STRING.decode(reader)
                2 -> title = STRING.decode(reader)
                3 -> obsolete = INSTANT.decode(reader)
                4 -> createdAt = INT64.decode(reader)
                5 -> recordings.add(STRING.decode(reader))
                6 -> roomUuid = STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return Room(roomId, title, obsolete, createdAt, recordings, roomUuid, unknown)
    }

    override fun redact(value: Room) = Room(
        value.room_id, value.title, value.obsolete_created_at, value.created_at, ArrayList(value.recordings), value.room_uuid, ByteString.EMPTY,
    )
}

/** RoomInfoResponse: the room (tag 1). */
class RoomInfoResponseAdapter(encoding: FieldEncoding, type: KClass<RoomInfoResponse>, syntax: Syntax, identity: RoomInfoResponse?) :
    ProtoAdapter<RoomInfoResponse>(encoding, type, null, syntax, identity) {
    override fun encodedSize(value: RoomInfoResponse): Int = value.unknownFields().size + Room.ADAPTER.encodedSizeWithTag(1, value.room)

    override fun encode(writer: ProtoWriter, value: RoomInfoResponse) {
        Room.ADAPTER.encodeWithTag(writer, 1, value.room)
        writer.writeBytes(value.unknownFields())
    }

    override fun decode(reader: ProtoReader): RoomInfoResponse {
        var room: Room? = null
        val unknown = reader.forEachTag { tag ->
            if (tag == 1) room = Room.ADAPTER.decode(reader) else reader.readUnknownField(tag)
        }
        return RoomInfoResponse(room, unknown)
    }

    override fun redact(value: RoomInfoResponse) = RoomInfoResponse(value.room?.let(Room.ADAPTER::redact), ByteString.EMPTY)
}
