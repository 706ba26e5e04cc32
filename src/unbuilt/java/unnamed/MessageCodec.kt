/*
 * Protobuf adapter for a broadcast-creation response with a participant id (tag 1), a producer
 * state (tag 2) and a handover peer id (tag 3). The forward and reverse writers emit the same
 * fields in opposite order, so both yield the same layout, and encodedSize mirrors the same rules.
 * Decoding keeps unrecognised tags and hands them back as the message's unknown fields.
 */
package unnamed

class MessageCodec(
  fieldEncoding: FieldEncoding,
  type: TypedDeclaration<PeerProducerCreateBroadcastResponse>,
  syntax: ProtoSyntax,
  identity: Any?
) : ProtoAdapter<PeerProducerCreateBroadcastResponse>(
  fieldEncoding,
  type,
  syntax,
  identity
) {
  override fun encode(writer: ProtoWriter, `value`: PeerProducerCreateBroadcastResponse): Unit {
    // An empty participant id is not written, so decoding such a message gives back the ""
    // default.
    if (value.participantId != "") {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.participantId)
    }
    value.producerState?.let{ ProducerState.ADAPTER.encodeWithTag(writer, 2, it) }
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.producerHandoverFromPeerId)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: PeerProducerCreateBroadcastResponse): Unit {
    // The reverse writer fills from the end, so unknown fields go first and tag 1 last to match
    // the forward order.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.producerHandoverFromPeerId)
    value.producerState?.let{ ProducerState.ADAPTER.encodeWithTag(writer, 2, it) }
    if (value.participantId != "") {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.participantId)
    }
  }

  override fun decode(reader: ProtoReader): PeerProducerCreateBroadcastResponse {
    // Fields absent from the input keep these defaults: "" for the id and null for the other two.
    var participantId: String = ""
    var producerState: ProducerState? = null
    var producerHandoverFromPeerId: String? = null
    val token = reader.beginMessage()
    while (true) {
      // A tag of -1 means the message ends; any other unexpected tag is read as an unknown field.
      val tag = reader.delegate.nextTag()
      when (tag) {
        -1 -> break
        1 -> participantId = ProtoAdapter.STRING.decode(reader)
        2 -> producerState = ProducerState.ADAPTER.decode(reader)
        3 -> producerHandoverFromPeerId = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PeerProducerCreateBroadcastResponse(
      participantId = participantId,
      producerState = producerState,
      producerHandoverFromPeerId = producerHandoverFromPeerId,
      messageUnknownFields = reader.endMessageAndGetUnknownFields(token),
    )
  }

  /**
   * Each field is counted under the same condition the encoders use to write it, so the size
   * matches the bytes written.
   */
  override fun encodedSize(`value`: PeerProducerCreateBroadcastResponse): Int {
    var size = value.unknownFields.size
    if (value.participantId != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.participantId)
    }
    size = value.producerState?.let{ size + ProducerState.ADAPTER.encodedSizeWithTag(2, it) } ?: size
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.producerHandoverFromPeerId)
    return size
  }

}
