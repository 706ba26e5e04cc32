/*
 * Converts ParticipantPresetPermission to and from any kotlinx.serialization format through 24
 * indexed elements, each with a snake_case serial name declared once in the descriptor. The
 * descriptor, childSerializers, deserialize and serialize all rely on the same index order, so an
 * element's position must stay identical in all four places. Decoding collects each element into a
 * local, records which indices were read in a bitmask, and hands the mask plus all values to the
 * constructor. Encoding writes elements in index order and drops some optional ones when they hold
 * a default value and the format does not request defaults.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to
 * kotlinx.serialization's internal API. As an object, one instance is shared by every caller, and
 * its descriptor is built once when the object is first initialized.
 */
@OptIn(InternalSerializationApi::class)
object ParticipantPresetPermissionSerializer : GeneratedSerializer<ParticipantPresetPermission> {
    /**
     * Assigned once, at the end of init. Formats read element names, optionality and count from
     * it.
     */
    override val descriptor: SerialDescriptor

    init {
        // The serializer passes itself so the descriptor can obtain child serializers from
        // childSerializers. The 24 is the element count and matches the addElement calls below,
        // which fill indices 0 to 23 in call order.
        val descriptor = PluginGeneratedSerialDescriptor("com.mireto.realtimekit.network.models.ParticipantPresetPermission", this, 24)
        // The second argument marks an element optional. Only indices 17, 20, 21, 22 and 23 are
        // optional, and those are exactly the ones serialize may skip.
        descriptor.addElement("accept_waiting_requests", false)
        descriptor.addElement("disable_participant_audio", false)
        descriptor.addElement("disable_participant_screensharing", false)
        descriptor.addElement("disable_participant_video", false)
        descriptor.addElement("kick_participant", false)
        descriptor.addElement("pin_participant", false)
        descriptor.addElement("can_record", false)
        descriptor.addElement("waiting_room_type", false)
        descriptor.addElement("plugins", false)
        descriptor.addElement("polls", false)
        descriptor.addElement("media", false)
        descriptor.addElement("chat", false)
        descriptor.addElement("hidden_participant", false)
        descriptor.addElement("show_participant_list", false)
        descriptor.addElement("can_edit_display_name", false)
        descriptor.addElement("can_accept_production_requests", false)
        descriptor.addElement("can_livestream", false)
        descriptor.addElement("is_recorder", true)
        descriptor.addElement("recorder_type", false)
        descriptor.addElement("can_spotlight", false)
        descriptor.addElement("stage_enabled", true)
        descriptor.addElement("stage_access", true)
        descriptor.addElement("transcription_enabled", true)
        descriptor.addElement("connected_meetings", true)
        this.descriptor = descriptor
    }

    /**
     * Returns one serializer per element in descriptor index order, describing each element's
     * type. Position n must handle the same type that deserialize and serialize use for index n.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer = BooleanSerializer
        val stringSerializer = StringSerializer
        // Indices 17, 19 and 20 each get a nullable Boolean wrapper, and index 21 gets a nullable
        // String wrapper. Every other Boolean and String element uses the non-null serializer.
        val nullableBoolean = booleanSerializer.nullable
        val nullableBoolean2 = booleanSerializer.nullable
        val nullableBoolean3 = booleanSerializer.nullable
        val nullableString = stringSerializer.nullable
        // For example, position 7 is the plain String serializer for waiting_room_type, position
        // 10 is SerializerImpl for media, and position 23 is ConnectedMeetingsPresetSerializer.
        return arrayOf(
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            stringSerializer,
            ParticipantPluginsPresetSerializer,
            ParticipantPollsPresetSerializer,
            SerializerImpl,
            ParticipantChatPresetSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            nullableBoolean,
            stringSerializer,
            nullableBoolean2,
            nullableBoolean3,
            nullableString,
            booleanSerializer,
            ConnectedMeetingsPresetSerializer
        )
    }

    /**
     * Reads one structure in one of two modes chosen by the decoder. It then closes the structure
     * and builds the object from the collected locals and a presence mask.
     */
    override fun deserialize(decoder: Decoder): ParticipantPresetPermission {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // Presence mask: bit n is set once element n has been read, so index 0 sets 1 and index 10
        // sets 1024.
        var i: Int
        var acceptWaitingRequests: Boolean
        var disableParticipantAudio: Boolean
        var disableParticipantScreensharing: Boolean
        var disableParticipantVideo: Boolean
        var kickParticipant: Boolean
        var pinParticipant: Boolean
        var canRecord: Boolean
        // The object-typed and String locals are nullable because the loop path starts them at
        // null and leaves them null when their element is absent.
        var waitingRoomType: String?
        var plugins: ParticipantPluginsPreset?
        var polls: ParticipantPollsPreset?
        var media: ParticipantMediaPreset?
        var chat: ParticipantChatPreset?
        var hiddenParticipant: Boolean
        var showParticipantList: Boolean
        var canEditDisplayName: Boolean
        var canAcceptProductionRequests: Boolean
        var canLivestream: Boolean
        var isRecorder: Boolean?
        var recorderType: String?
        var canSpotlight: Boolean?
        var stageEnabled: Boolean?
        var stageAccess: String?
        var transcriptionEnabled: Boolean
        var connectedMeetings: ConnectedMeetingsPreset?
        if (beginStructure.decodeSequentially()) {
            acceptWaitingRequests = beginStructure.decodeBooleanElement(descriptor, 0)
            disableParticipantAudio = beginStructure.decodeBooleanElement(descriptor, 1)
            disableParticipantScreensharing = beginStructure.decodeBooleanElement(descriptor, 2)
            disableParticipantVideo = beginStructure.decodeBooleanElement(descriptor, 3)
            kickParticipant = beginStructure.decodeBooleanElement(descriptor, 4)
            pinParticipant = beginStructure.decodeBooleanElement(descriptor, 5)
            canRecord = beginStructure.decodeBooleanElement(descriptor, 6)
            waitingRoomType = beginStructure.decodeStringElement(descriptor, 7)
            // Sequential mode has no earlier value, so null is passed as the previous value.
            plugins = beginStructure.decodeSerializableElement(descriptor, 8, ParticipantPluginsPresetSerializer, null)
            polls = beginStructure.decodeSerializableElement(descriptor, 9, ParticipantPollsPresetSerializer, null)
            media = beginStructure.decodeSerializableElement(descriptor, 10, SerializerImpl, null)
            chat = beginStructure.decodeSerializableElement(descriptor, 11, ParticipantChatPresetSerializer, null)
            hiddenParticipant = beginStructure.decodeBooleanElement(descriptor, 12)
            showParticipantList = beginStructure.decodeBooleanElement(descriptor, 13)
            canEditDisplayName = beginStructure.decodeBooleanElement(descriptor, 14)
            canAcceptProductionRequests = beginStructure.decodeBooleanElement(descriptor, 15)
            canLivestream = beginStructure.decodeBooleanElement(descriptor, 16)
            // Shared by indices 17, 19 and 20, which are all nullable Booleans.
            val booleanSerializer = BooleanSerializer
            isRecorder = beginStructure.decodeNullableSerializableElement(descriptor, 17, booleanSerializer, null)
            recorderType = beginStructure.decodeStringElement(descriptor, 18)
            canSpotlight = beginStructure.decodeNullableSerializableElement(descriptor, 19, booleanSerializer, null)
            stageEnabled = beginStructure.decodeNullableSerializableElement(descriptor, 20, booleanSerializer, null)
            stageAccess = beginStructure.decodeNullableSerializableElement(descriptor, 21, StringSerializer, null)
            transcriptionEnabled = beginStructure.decodeBooleanElement(descriptor, 22)
            connectedMeetings = beginStructure.decodeSerializableElement(descriptor, 23, ConnectedMeetingsPresetSerializer, null)
            // 16777215 is 2^24 - 1, the mask with all 24 bits set, because every element was read.
            i = 16777215
        } else {
            // Loop mode starts with an empty mask, and each local starts at false or null. That
            // starting value is what the constructor receives for any element the input never
            // mentions.
            i = 0
            var continueDecoding = true
            acceptWaitingRequests = false
            disableParticipantAudio = false
            disableParticipantScreensharing = false
            disableParticipantVideo = false
            kickParticipant = false
            pinParticipant = false
            canRecord = false
            waitingRoomType = null
            plugins = null
            polls = null
            media = null
            chat = null
            hiddenParticipant = false
            showParticipantList = false
            canEditDisplayName = false
            canAcceptProductionRequests = false
            canLivestream = false
            isRecorder = null
            recorderType = null
            canSpotlight = null
            stageEnabled = null
            stageAccess = null
            transcriptionEnabled = false
            connectedMeetings = null
            // Runs until decodeElementIndex reports that the structure is done. Elements may
            // arrive in any order, and some may be missing.
            while (continueDecoding) {
                // Yields the descriptor index of the next element present in the input, or -1 when
                // none remain. Any index outside -1 to 23 reaches the else branch and throws
                // UnknownFieldException.
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> continueDecoding = false
                    // Each branch decodes its element and ORs in bit 1 shl index. A repeated
                    // element overwrites the local and sets the same bit again, so the mask does
                    // not change.
                    0 -> {
                        acceptWaitingRequests = beginStructure.decodeBooleanElement(descriptor, 0)
                        i = i or 1
                    }

                    1 -> {
                        disableParticipantAudio = beginStructure.decodeBooleanElement(descriptor, 1)
                        i = i or 2
                    }

                    2 -> {
                        disableParticipantScreensharing = beginStructure.decodeBooleanElement(descriptor, 2)
                        i = i or 4
                    }

                    3 -> {
                        disableParticipantVideo = beginStructure.decodeBooleanElement(descriptor, 3)
                        i = i or 8
                    }

                    4 -> {
                        kickParticipant = beginStructure.decodeBooleanElement(descriptor, 4)
                        i = i or 16
                    }

                    5 -> {
                        pinParticipant = beginStructure.decodeBooleanElement(descriptor, 5)
                        i = i or 32
                    }

                    6 -> {
                        canRecord = beginStructure.decodeBooleanElement(descriptor, 6)
                        i = i or 64
                    }

                    7 -> {
                        waitingRoomType = beginStructure.decodeStringElement(descriptor, 7)
                        i = i or 128
                    }

                    8 -> {
                        // The value already held for this index is passed as the previous value,
                        // so a repeated element is handed what the earlier occurrence produced.
                        plugins = beginStructure.decodeSerializableElement(descriptor, 8, ParticipantPluginsPresetSerializer, plugins)
                        i = i or 256
                    }

                    9 -> {
                        polls = beginStructure.decodeSerializableElement(descriptor, 9, ParticipantPollsPresetSerializer, polls)
                        i = i or 512
                    }

                    10 -> {
                        media = beginStructure.decodeSerializableElement(descriptor, 10, SerializerImpl, media)
                        i = i or 1024
                    }

                    11 -> {
                        chat = beginStructure.decodeSerializableElement(descriptor, 11, ParticipantChatPresetSerializer, chat)
                        i = i or 2048
                    }

                    12 -> {
                        hiddenParticipant = beginStructure.decodeBooleanElement(descriptor, 12)
                        i = i or 4096
                    }

                    13 -> {
                        showParticipantList = beginStructure.decodeBooleanElement(descriptor, 13)
                        i = i or 8192
                    }

                    14 -> {
                        canEditDisplayName = beginStructure.decodeBooleanElement(descriptor, 14)
                        i = i or 16384
                    }

                    15 -> {
                        canAcceptProductionRequests = beginStructure.decodeBooleanElement(descriptor, 15)
                        i = i or 32768
                    }

                    16 -> {
                        canLivestream = beginStructure.decodeBooleanElement(descriptor, 16)
                        i = i or 65536
                    }

                    17 -> {
                        // Nullable elements may decode to null. The bit is still set, so an
                        // explicit null counts as present.
                        isRecorder = beginStructure.decodeNullableSerializableElement(descriptor, 17, BooleanSerializer, isRecorder)
                        i = i or 131072
                    }

                    18 -> {
                        recorderType = beginStructure.decodeStringElement(descriptor, 18)
                        i = i or 262144
                    }

                    19 -> {
                        canSpotlight = beginStructure.decodeNullableSerializableElement(descriptor, 19, BooleanSerializer, canSpotlight)
                        i = i or 524288
                    }

                    20 -> {
                        stageEnabled = beginStructure.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer, stageEnabled)
                        i = i or 1048576
                    }

                    21 -> {
                        stageAccess = beginStructure.decodeNullableSerializableElement(descriptor, 21, StringSerializer, stageAccess)
                        i = i or 2097152
                    }

                    22 -> {
                        transcriptionEnabled = beginStructure.decodeBooleanElement(descriptor, 22)
                        i = i or 4194304
                    }

                    23 -> {
                        connectedMeetings = beginStructure.decodeSerializableElement(descriptor, 23, ConnectedMeetingsPresetSerializer, connectedMeetings)
                        // Bit 23 is 8388608, the highest bit this structure uses.
                        i = i or 8388608
                    }

                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // Closes the structure opened above on both paths. It must come after the last element
        // read.
        beginStructure.endStructure(descriptor)
        // The mask comes first, followed by the 24 values in index order.
        return ParticipantPresetPermission(
            i,
            acceptWaitingRequests,
            disableParticipantAudio,
            disableParticipantScreensharing,
            disableParticipantVideo,
            kickParticipant,
            pinParticipant,
            canRecord,
            waitingRoomType,
            plugins,
            polls,
            media,
            chat,
            hiddenParticipant,
            showParticipantList,
            canEditDisplayName,
            canAcceptProductionRequests,
            canLivestream,
            isRecorder,
            recorderType,
            canSpotlight,
            stageEnabled,
            stageAccess,
            transcriptionEnabled,
            connectedMeetings
        )
    }

    /**
     * Writes all 24 elements in index order. The optional ones at 17, 20, 21, 22 and 23 are
     * guarded, so a default value is dropped unless the format asks for defaults.
     */
    override fun serialize(encoder: Encoder, value: ParticipantPresetPermission) {
        val serialDesc = descriptor
        val beginStructure = encoder.beginStructure(serialDesc)
        // These properties are read into locals before any element is written. All but
        // canEditDisplayName feed the default checks at indices 17 and 20 to 23.
        val canEditDisplayName = value._canEditDisplayName
        val connectedMeetings = value.connectedMeetings
        val transcriptionEnabled = value.transcriptionEnabled
        val stageAccess = value.stageAccess
        val stageEnabled = value.stageEnabled
        val isRecorder = value.isRecorder
        // Indices 0 to 16 are always written, each with the serializer that childSerializers lists
        // at that position.
        beginStructure.encodeBooleanElement(serialDesc, 0, value._acceptWaitingRequests)
        beginStructure.encodeBooleanElement(serialDesc, 1, value.disableParticipantAudio)
        beginStructure.encodeBooleanElement(
            serialDesc,
            2,
            value._disableParticipantScreensharing
        )
        beginStructure.encodeBooleanElement(serialDesc, 3, value._disableParticipantVideo)
        beginStructure.encodeBooleanElement(serialDesc, 4, value._kickParticipant)
        beginStructure.encodeBooleanElement(serialDesc, 5, value.pinParticipant)
        beginStructure.encodeBooleanElement(serialDesc, 6, value.canRecord)
        beginStructure.encodeStringElement(serialDesc, 7, value.waitingRoomType)
        beginStructure.encodeSerializableElement(
            serialDesc,
            8,
            ParticipantPluginsPresetSerializer,
            value.plugins
        )
        beginStructure.encodeSerializableElement(serialDesc, 9, ParticipantPollsPresetSerializer, value.polls)
        beginStructure.encodeSerializableElement(serialDesc, 10, SerializerImpl, value.media)
        beginStructure.encodeSerializableElement(
            serialDesc,
            11,
            ParticipantChatPresetSerializer,
            value._chat
        )
        beginStructure.encodeBooleanElement(serialDesc, 12, value.hiddenParticipant)
        beginStructure.encodeBooleanElement(serialDesc, 13, value.showParticipantList)
        beginStructure.encodeBooleanElement(serialDesc, 14, canEditDisplayName)
        beginStructure.encodeBooleanElement(serialDesc, 15, value.canAcceptProductionRequests)
        beginStructure.encodeBooleanElement(serialDesc, 16, value.canLivestream)
        // isRecorder is written when the format requests defaults or when it is non-null. With a
        // null value and defaults off, is_recorder is left out of the output entirely.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 17) || isRecorder != null) {
            beginStructure.encodeNullableSerializableElement(
                serialDesc,
                17,
                BooleanSerializer,
                isRecorder
            )
        }
        // Index 18 is not optional, so recorder_type is always written as a String.
        beginStructure.encodeStringElement(serialDesc, 18, value.recorderType)
        val booleanSerializer = BooleanSerializer
        // can_spotlight is written even when null, because index 19 is not optional.
        beginStructure.encodeNullableSerializableElement(
            serialDesc,
            19,
            booleanSerializer,
            value.canSpotlight
        )
        // stage_enabled and stage_access follow the same rule as index 17: a null value is omitted
        // unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 20) || stageEnabled != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 20, booleanSerializer, stageEnabled)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 21) || stageAccess != null) {
            beginStructure.encodeNullableSerializableElement(
                serialDesc,
                21,
                StringSerializer,
                stageAccess
            )
        }
        // transcription_enabled is written only when it is true or when defaults are requested.
        // For example, false with defaults off leaves index 22 out.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 22) || transcriptionEnabled) {
            beginStructure.encodeBooleanElement(serialDesc, 22, transcriptionEnabled)
        }
        // Compared by equality with a fresh ConnectedMeetingsPreset(). connected_meetings is
        // omitted when it equals that instance and defaults are not requested.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 23) || connectedMeetings != ConnectedMeetingsPreset()) {
            beginStructure.encodeSerializableElement(
                serialDesc,
                23,
                ConnectedMeetingsPresetSerializer,
                connectedMeetings
            )
        }
        // Closes the structure begun at the top, after the last element write.
        beginStructure.endStructure(serialDesc)
    }

    /**
     * Empty because ParticipantPresetPermission has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
