// Stands in for the realtime SDK's socket messages that no file holds, and for the generated
// adapters of the first commit's messages that lack theirs (the SDK isn't served). The adapters
// share one codec: each field's tag is its place in the message (from 1), as the app and the
// server stand-in both read it.
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** A message's field: its tag, its adapter and whether it repeats. */
class Field(val tag: Int, val adapter: ProtoAdapter<*>, val repeated: Boolean = false)

/**
 * An adapter that writes a message's [fields] ([values] gives each one's value in order: a list for
 * a repeated one) and builds the message back from the values read ([build], by tag).
 */
@Suppress("UNCHECKED_CAST")
open class FieldsAdapter<M : Message<M, *>>(
    type: KClass<M>,
    private val fields: List<Field>,
    private val values: (M) -> List<Any?>,
    private val build: (Map<Int, Any?>, ByteString) -> M,
) : ProtoAdapter<M>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_3, null) {
    private fun ProtoAdapter<*>.size(field: Field, value: Any?): Int =
        if (field.repeated) (this as ProtoAdapter<Any?>).asRepeated().encodedSizeWithTag(field.tag, value as List<Any?>)
        else (this as ProtoAdapter<Any?>).encodedSizeWithTag(field.tag, value)

    override fun encodedSize(value: M): Int =
        value.unknownFields.size + fields.zip(values(value)).sumOf { (field, v) -> field.adapter.size(field, v) }

    override fun encode(writer: ProtoWriter, value: M) {
        fields.zip(values(value)).forEach { (field, v) ->
            val adapter = field.adapter as ProtoAdapter<Any?>
            if (field.repeated) adapter.asRepeated().encodeWithTag(writer, field.tag, v as List<Any?>) else adapter.encodeWithTag(writer, field.tag, v)
        }
        writer.writeBytes(value.unknownFields)
    }

    override fun decode(reader: ProtoReader): M {
        val read = HashMap<Int, Any?>()
        fields.filter { it.repeated }.forEach { read[it.tag] = ArrayList<Any?>() }
        val unknown = reader.forEachTag { tag ->
            val field = fields.firstOrNull { it.tag == tag }
            when {
                field == null -> reader.readUnknownField(tag)
                field.repeated -> (read[tag] as ArrayList<Any?>).add(field.adapter.decode(reader))
                else -> read[tag] = field.adapter.decode(reader)
            }
        }
        return build(read, unknown)
    }

    override fun redact(value: M): M = value
}

private val S = ProtoAdapter.STRING
private val B = ProtoAdapter.BOOL
private val I64 = ProtoAdapter.INT64
private val BYTES = ProtoAdapter.BYTES

/** The socket's answer to a join: this peer as the room holds it. */
class RoomJoinInfo(val peer: Peer?, unknownFields: ByteString = ByteString.EMPTY) : Message<RoomJoinInfo, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER = FieldsAdapter(RoomJoinInfo::class, listOf(Field(1, Peer.ADAPTER)), { listOf(it.peer) }) { v, u -> RoomJoinInfo(v[1] as Peer?, u) }
    }
}

/** The room's peers. */
class RoomPeersInfoResponse(val peers: List<Peer>, unknownFields: ByteString = ByteString.EMPTY) :
    Message<RoomPeersInfoResponse, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val ADAPTER = FieldsAdapter(RoomPeersInfoResponse::class, listOf(Field(1, Peer.ADAPTER, true)), { listOf(it.peers) }) { v, u ->
            RoomPeersInfoResponse(v[1] as List<Peer>, u)
        }
    }
}

/** A peer's producer, as the room's participants carry it. */
class ProducerState(val id: String, val kind: String, val paused: Boolean, unknownFields: ByteString = ByteString.EMPTY) :
    Message<ProducerState, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER = FieldsAdapter(ProducerState::class, listOf(Field(1, S), Field(2, S), Field(3, B)), { listOf(it.id, it.kind, it.paused) }) { v, u ->
            ProducerState(v[1] as String? ?: "", v[2] as String? ?: "", v[3] as Boolean? ?: false, u)
        }
    }
}

/** What a peer's client can do (the codecs it takes). */
class Capabilities(val codecs: List<String>, unknownFields: ByteString = ByteString.EMPTY) : Message<Capabilities, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val ADAPTER = FieldsAdapter(Capabilities::class, listOf(Field(1, S, true)), { listOf(it.codecs) }) { v, u -> Capabilities(v[1] as List<String>, u) }
    }
}

class PeerJoinRequestAdapter(encoding: FieldEncoding, type: KClass<PeerJoinRequest>, syntax: Syntax, identity: PeerJoinRequest?) : FieldsAdapter<PeerJoinRequest>(
    type,
    listOf(Field(1, S), Field(2, B), Field(3, S), Field(4, S), Field(5, BYTES), Field(6, S), Field(7, S), Field(8, BYTES), Field(9, Capabilities.ADAPTER)),
    { listOf(it.displayName, it.prejoined, it.roomUuid, it.meetingId, it.preset, it.userId, it.organizationId, null, it.capabilities) },
    { v, u ->
        PeerJoinRequest(
            v[1] as String?, v[2] as Boolean? ?: false, v[3] as String? ?: "", v[4] as String?, v[5] as ByteString?, v[6] as String?,
            v[7] as String?, null, v[9] as Capabilities?, u,
        )
    },
)

class ConnectedMeetingAdapter(encoding: FieldEncoding, type: KClass<ConnectedMeeting>, syntax: Syntax, identity: ConnectedMeeting?) : FieldsAdapter<ConnectedMeeting>(
    type, listOf(Field(1, S), Field(2, S), Field(3, S, true)), { listOf(it.meetingId, it.meetingTitle, it.participants) },
    { v, u -> ConnectedMeeting(v[1] as String?, v[2] as String?, v[3] as List<*>, u) },
)

/** The connected meetings the socket reports. */
class ConnectedMeetingsDump(val meetings: List<ConnectedMeeting>, unknownFields: ByteString = ByteString.EMPTY) :
    Message<ConnectedMeetingsDump, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val ADAPTER = FieldsAdapter(ConnectedMeetingsDump::class, listOf(Field(1, ConnectedMeeting.ADAPTER, true)), { listOf(it.meetings) }) { v, u ->
            ConnectedMeetingsDump(v[1] as List<ConnectedMeeting>, u)
        }
    }
}

class LiveStreamingEventAdapter(encoding: FieldEncoding, type: KClass<LiveStreamingEvent>, syntax: Syntax, identity: LiveStreamingEvent?) : FieldsAdapter<LiveStreamingEvent>(
    type, (1..9).map { Field(it, S) } + Field(10, B),
    { listOf(it.livestreamId, it.errMessage, it.name, it.meetingId, it.playbackUrl, it.orgId, it.roomName, it.roomUuid, it.status, it.manualIngest) },
    { v, u ->
        val s = { tag: Int -> v[tag] as String? ?: "" }
        LiveStreamingEvent(s(1), s(2), s(3), s(4), s(5), s(6), s(7), s(8), s(9), v[10] as Boolean?, u)
    },
)

/** A waiting participant's request, and the waitlist's requests. */
class WaitingRequest(val peerId: String, val userId: String, val displayName: String, val picture: String?, val customParticipantId: String?, val presetName: String?, unknownFields: ByteString = ByteString.EMPTY) :
    Message<WaitingRequest, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER = FieldsAdapter(WaitingRequest::class, (1..6).map { Field(it, S) }, { listOf(it.peerId, it.userId, it.displayName, it.picture, it.customParticipantId, it.presetName) }) { v, u ->
            WaitingRequest(v[1] as String? ?: "", v[2] as String? ?: "", v[3] as String? ?: "", v[4] as String?, v[5] as String?, v[6] as String?, u)
        }
    }
}

class GetWaitingRoomRequests(val requests: List<WaitingRequest>, unknownFields: ByteString = ByteString.EMPTY) : Message<GetWaitingRoomRequests, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val ADAPTER = FieldsAdapter(GetWaitingRoomRequests::class, listOf(Field(1, WaitingRequest.ADAPTER, true)), { listOf(it.requests) }) { v, u ->
            GetWaitingRoomRequests(v[1] as List<WaitingRequest>, u)
        }
        val DEFAULT_INSTANCE = ADAPTER
    }
}

/** A transcript's speaker and sentence. */
class TranscriptSpeaker(val name: String, val id: String, val email: String?, val role: String?, unknownFields: ByteString = ByteString.EMPTY) :
    Message<TranscriptSpeaker, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER = FieldsAdapter(TranscriptSpeaker::class, (1..4).map { Field(it, S) }, { listOf(it.name, it.id, it.email, it.role) }) { v, u ->
            TranscriptSpeaker(v[1] as String? ?: "", v[2] as String? ?: "", v[3] as String?, v[4] as String?, u)
        }
    }
}

class MeetingTranscript(val text: String, val speaker: TranscriptSpeaker?, val isFinal: Boolean, val timestampSeconds: Long, unknownFields: ByteString = ByteString.EMPTY) :
    Message<MeetingTranscript, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER = FieldsAdapter(MeetingTranscript::class, listOf(Field(1, S), Field(2, TranscriptSpeaker.ADAPTER), Field(3, B), Field(4, I64)), {
            listOf(it.text, it.speaker, it.isFinal, it.timestampSeconds)
        }) { v, u -> MeetingTranscript(v[1] as String? ?: "", v[2] as TranscriptSpeaker?, v[3] as Boolean? ?: false, v[4] as Long? ?: 0L, u) }
    }
}

/** A poll's vote, option and poll as the socket carries them. */
class PollVoteData(val userId: String, val name: String, unknownFields: ByteString = ByteString.EMPTY) : Message<PollVoteData, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER = FieldsAdapter(PollVoteData::class, listOf(Field(1, S), Field(2, S)), { listOf(it.userId, it.name) }) { v, u -> PollVoteData(v[1] as String? ?: "", v[2] as String? ?: "", u) }
    }
}

class PollOptionData(val text: String, val count: Long?, val votes: List<PollVoteData>, unknownFields: ByteString = ByteString.EMPTY) :
    Message<PollOptionData, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val ADAPTER = FieldsAdapter(PollOptionData::class, listOf(Field(1, S), Field(2, I64), Field(3, PollVoteData.ADAPTER, true)), { listOf(it.text, it.count, it.votes) }) { v, u ->
            PollOptionData(v[1] as String? ?: "", v[2] as Long?, v[3] as List<PollVoteData>, u)
        }
    }
}

class PollData(
    val id: String, val question: String, val anonymous: Boolean, val hideVotes: Boolean, val createdBy: String, val options: List<PollOptionData>,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PollData, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val ADAPTER = FieldsAdapter(PollData::class, listOf(Field(1, S), Field(2, S), Field(3, B), Field(4, B), Field(5, S), Field(6, PollOptionData.ADAPTER, true)), {
            listOf(it.id, it.question, it.anonymous, it.hideVotes, it.createdBy, it.options)
        }) { v, u ->
            PollData(v[1] as String? ?: "", v[2] as String? ?: "", v[3] as Boolean? ?: false, v[4] as Boolean? ?: false, v[5] as String? ?: "", v[6] as List<PollOptionData>, u)
        }
    }
}

class PollPayload(val poll: PollData?, unknownFields: ByteString = ByteString.EMPTY) : Message<PollPayload, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER = FieldsAdapter(PollPayload::class, listOf(Field(1, PollData.ADAPTER)), { listOf(it.poll) }) { v, u -> PollPayload(v[1] as PollData?, u) }
        val DEFAULT_INSTANCE = ADAPTER
    }
}

/** GetPollsResponse's adapter: its polls (tag 1, repeated). */
@Suppress("UNCHECKED_CAST")
class GetPollsResponseAdapter(encoding: FieldEncoding, type: KClass<GetPollsResponse>, syntax: Syntax, identity: GetPollsResponse?) :
    FieldsAdapter<GetPollsResponse>(type, listOf(Field(1, PollData.ADAPTER, true)), { listOf(it.polls) }, { v, u -> GetPollsResponse(v[1] as ArrayList<Any?>, u) })

/** A preset update for some users: the public chat's permissions it patches. */
class ChatPublicPermission(val canSend: Boolean?, val canSendText: Boolean?, val canSendFiles: Boolean?, unknownFields: ByteString = ByteString.EMPTY) :
    Message<ChatPublicPermission, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER = FieldsAdapter(ChatPublicPermission::class, (1..3).map { Field(it, B) }, { listOf(it.canSend, it.canSendText, it.canSendFiles) }) { v, u ->
            ChatPublicPermission(v[1] as Boolean?, v[2] as Boolean?, v[3] as Boolean?, u)
        }
    }
}

class ChatPatch(val publicPermission: ChatPublicPermission?, unknownFields: ByteString = ByteString.EMPTY) : Message<ChatPatch, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER = FieldsAdapter(ChatPatch::class, listOf(Field(1, ChatPublicPermission.ADAPTER)), { listOf(it.publicPermission) }) { v, u -> ChatPatch(v[1] as ChatPublicPermission?, u) }
    }
}

class PresetPatch(val chat: ChatPatch?, unknownFields: ByteString = ByteString.EMPTY) : Message<PresetPatch, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER = FieldsAdapter(PresetPatch::class, listOf(Field(1, ChatPatch.ADAPTER)), { listOf(it.chat) }) { v, u -> PresetPatch(v[1] as ChatPatch?, u) }
    }
}

class PresetUpdate(val userIds: String, val patch: PresetPatch?, unknownFields: ByteString = ByteString.EMPTY) : Message<PresetUpdate, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER = FieldsAdapter(PresetUpdate::class, listOf(Field(1, S), Field(2, PresetPatch.ADAPTER)), { listOf(it.userIds, it.patch) }) { v, u ->
            PresetUpdate(v[1] as String? ?: "", v[2] as PresetPatch?, u)
        }
    }
}

class UserPresetPayload(val updates: List<PresetUpdate>, unknownFields: ByteString = ByteString.EMPTY) : Message<UserPresetPayload, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val ADAPTER = FieldsAdapter(UserPresetPayload::class, listOf(Field(1, PresetUpdate.ADAPTER, true)), { listOf(it.updates) }) { v, u ->
            UserPresetPayload(v[1] as List<PresetUpdate>, u)
        }
        val DEFAULT_INSTANCE = ADAPTER
    }
}

/** A peer's leaving, as the room broadcasts it. */
class PeerLeftBroadcastResponse(val peerId: String, unknownFields: ByteString = ByteString.EMPTY) : Message<PeerLeftBroadcastResponse, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER = FieldsAdapter(PeerLeftBroadcastResponse::class, listOf(Field(1, S)), { listOf(it.peerId) }) { v, u -> PeerLeftBroadcastResponse(v[1] as String? ?: "", u) }
    }
}
