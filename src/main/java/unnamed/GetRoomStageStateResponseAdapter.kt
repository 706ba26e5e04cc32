package unnamed

import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Wire adapter of [GetRoomStageStateResponse]: three repeated string fields, on_stage_peers (tag 1),
 * approved_stage_peers (tag 2) and requested_stage_peers (tag 3).
 */
class GetRoomStageStateResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<GetRoomStageStateResponse>,
  syntax: Syntax,
  identity: GetRoomStageStateResponse?,
) : ProtoAdapter<GetRoomStageStateResponse>(fieldEncoding, type, null, syntax, identity) {
  override fun encodedSize(`value`: GetRoomStageStateResponse): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.on_stage_peers.strings())
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.approved_stage_peers.strings())
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.requested_stage_peers.strings())
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetRoomStageStateResponse) {
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.on_stage_peers.strings())
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.approved_stage_peers.strings())
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.requested_stage_peers.strings())
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: GetRoomStageStateResponse) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.requested_stage_peers.strings())
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.approved_stage_peers.strings())
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.on_stage_peers.strings())
  }

  override fun decode(reader: ProtoReader): GetRoomStageStateResponse {
    val onStagePeers = ArrayList<String>()
    val approvedStagePeers = ArrayList<String>()
    val requestedStagePeers = ArrayList<String>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> onStagePeers.add(ProtoAdapter.STRING.decode(reader))
        2 -> approvedStagePeers.add(ProtoAdapter.STRING.decode(reader))
        3 -> requestedStagePeers.add(ProtoAdapter.STRING.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return GetRoomStageStateResponse(onStagePeers, approvedStagePeers, requestedStagePeers, unknownFields)
  }

  override fun redact(`value`: GetRoomStageStateResponse): GetRoomStageStateResponse =
      GetRoomStageStateResponse(
        ArrayList(value.on_stage_peers),
        ArrayList(value.approved_stage_peers),
        ArrayList(value.requested_stage_peers),
        ByteString.EMPTY,
      )

  @Suppress("UNCHECKED_CAST")
  private fun List<*>.strings(): List<String> = this as List<String>
}
