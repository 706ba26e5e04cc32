package unnamed

import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Wire adapter of [PeerJoinBroadcastResponse]: its one field, the participant, is tag 1.
 */
class PeerJoinBroadcastResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<PeerJoinBroadcastResponse>,
  syntax: Syntax,
  identity: PeerJoinBroadcastResponse?,
) : ProtoAdapter<PeerJoinBroadcastResponse>(fieldEncoding, type, null, syntax, identity) {
  override fun encodedSize(`value`: PeerJoinBroadcastResponse): Int {
    var size = value.unknownFields.size
    size += RoomParticipants.ADAPTER.encodedSizeWithTag(1, value.participant)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PeerJoinBroadcastResponse) {
    RoomParticipants.ADAPTER.encodeWithTag(writer, 1, value.participant)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: PeerJoinBroadcastResponse) {
    writer.writeBytes(value.unknownFields)
    RoomParticipants.ADAPTER.encodeWithTag(writer, 1, value.participant)
  }

  override fun decode(reader: ProtoReader): PeerJoinBroadcastResponse {
    var participant: RoomParticipants? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> participant = RoomParticipants.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PeerJoinBroadcastResponse(participant = participant, unknownFields = unknownFields)
  }

  override fun redact(`value`: PeerJoinBroadcastResponse): PeerJoinBroadcastResponse =
      PeerJoinBroadcastResponse(
        participant = value.participant?.let(RoomParticipants.ADAPTER::redact),
        unknownFields = ByteString.EMPTY,
      )
}
