/*
 * Converts Peer messages to and from the protobuf wire format for the Wire runtime. decode reads
 * tagged fields until the reader reports the end of the message, keeps defaults for absent fields,
 * and stores unrecognised tags and unknown enum numbers as unknown fields. The forward encode
 * writes fields in ascending tag order. The reverse encode makes the same calls in mirror order,
 * because its writer fills from the end. encodedSize must count exactly the bytes those writers
 * emit, so its conditions repeat theirs.
 */
package unnamed

import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The default is cast to Peer?, so a non-null value of any other type fails with
 * ClassCastException when the adapter is constructed.
 */
public class PickerSeedsProtoAdapter(
    fieldEncoding: FieldEncoding,
    typeDescriptor: kotlin.reflect.KClass<*>,
    syntax: Syntax,
    default: Any?
) : ProtoAdapter<Peer>(fieldEncoding, typeDescriptor, null, syntax, default as Peer?) {
    public override fun decode(reader: ProtoReader): Peer {
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields below to
        // close this nested message and collect its unknown fields.
        val token: Long = reader.beginMessage()

        // The three required strings start empty and waitlisted starts false, so a missing tag
        // decodes to these defaults; the nullable fields stay null unless their tag appears.
        var peerId: String = ""
        var userId: String = ""
        var displayName: String = ""
        var stageType: StageType? = null
        var customParticipantId: String? = null
        var presetId: String? = null
        var displayPictureUrl: String? = null
        var waitlisted: Boolean = false
        var flags: RawStageInfo? = null

        reader.let {
            while(true) {
                val tag = it.nextTag()
                // nextTag returns -1 once the message's bytes are used up, which ends the loop.
                if(tag == -1) {
                    break
                } else {
                    when(tag) {
                        1 -> peerId = it.readString()
                        2 -> userId = it.readString()
                        3 -> displayName = it.readString()
                        4 -> {
                            // An enum number StageType does not know is kept as a varint unknown
                            // field rather than failing the decode, so re-encoding keeps it;
                            // stageType stays null in that case.
                            try {  stageType = StageType.ADAPTER.decode(reader) } catch(ex: com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException) { it.addUnknownField(tag, FieldEncoding.VARINT, ex.value.toLong()) }
                        }
                        5 -> customParticipantId = it.readString()
                        6 -> presetId = it.readString()
                        7 -> displayPictureUrl = it.readString()
                        8 -> waitlisted = ProtoAdapter.BOOL.decode(reader)
                        9 -> flags = RawStageInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
            }
        }

        // Arguments are positional and must follow the order of Peer's constructor parameters.
        return Peer(peerId, userId, displayName, stageType, customParticipantId, presetId, displayPictureUrl, waitlisted, flags, reader.endMessageAndGetUnknownFields(token))
    }

    public override fun encode(writer: ProtoWriter, value: Peer) {
        // Empty strings are omitted, so a Peer with peerId "" writes no tag 1 and decodes back to
        // "".
        if (value.peerId != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.peerId)
        }
        if (value.userId != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId)
        }
        if (value.displayName != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.displayName)
        }

        // The nullable fields are passed straight through, relying on encodeWithTag to write
        // nothing for a null value.
        StageType.ADAPTER.encodeWithTag(writer, 4, value.stageType)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.customParticipantId)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.presetId)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.displayPictureUrl)
        if (value.waitlisted) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.waitlisted)
        }

        value.flags?.let { RawStageInfo.ADAPTER.encodeWithTag(writer, 9, it) }
        // Unknown fields are copied as raw bytes that already carry their own tags, so they follow
        // the known fields unchanged.
        writer.writeBytes(value.unknownFields);
    }
    public override fun encode(writer: ReverseProtoWriter, value: Peer) {
        // Because the reverse writer prepends, writing unknown fields first places them last, and
        // writing tag 1 last places it first, giving the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields);

        value.flags?.let { RawStageInfo.ADAPTER.encodeWithTag(writer, 9, it) }
        if (value.waitlisted) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.waitlisted)
        }

        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.displayPictureUrl)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.presetId)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.customParticipantId)
        StageType.ADAPTER.encodeWithTag(writer, 4, value.stageType)

        if (value.displayName != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.displayName)
        }

        if (value.userId != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId)
        }

        if (value.peerId != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.peerId)
        }

    }

    public override fun encodedSize(value: Peer): Int {
        // Start from the raw size of the unknown fields, since they are written verbatim.
        var encodedSize = value.unknownFields.size
        if (value.peerId != "") {
            encodedSize += ProtoAdapter.STRING.encodedSizeWithTag(1, value.peerId);
        }

        if (value.userId != "") {
            encodedSize += ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId);
        }

        if (value.displayName != "") {
            encodedSize += ProtoAdapter.STRING.encodedSizeWithTag(3, value.displayName);
        }

        // A null stageType or null string contributes zero here, matching the skipped write in
        // encode.
        encodedSize += StageType.ADAPTER.encodedSizeWithTag(4, value.stageType)
        encodedSize += ProtoAdapter.STRING.encodedSizeWithTag(5, value.customParticipantId)

        encodedSize += ProtoAdapter.STRING.encodedSizeWithTag(6, value.presetId)
        encodedSize += ProtoAdapter.STRING.encodedSizeWithTag(7, value.displayPictureUrl)

        if (value.waitlisted) {
            encodedSize += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.waitlisted)
        }
        value.flags?.let {
            encodedSize += RawStageInfo.ADAPTER.encodedSizeWithTag(9, it)
        }

        return encodedSize;
    }

    /** Drops the unknown fields and redacts the flags. */
    public override fun redact(value: Peer): Peer = Peer(value.peerId, value.userId, value.displayName, value.stageType, value.customParticipantId,
        value.presetId, value.displayPictureUrl, value.waitlisted, value.flags?.let { RawStageInfo.ADAPTER.redact(it) }, ByteString.EMPTY)
}
