/*
 * Converts GroupDto to and from a 14-element structure for kotlinx.serialization, using fixed
 * element indices shared by the descriptor, childSerializers, deserialize and serialize. Decoding
 * reads either all elements in index order or keyed elements in any order. It records each element
 * it reads as one bit of a mask, then checks that the required bits are present before building
 * the GroupDto. Four elements are optional: when absent they fall back to defaults on decode, and
 * serialize leaves them out while they hold those defaults unless the encoder asks for defaults.
 * The group id travels wrapped in an ActionTarget in both directions.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement

@OptIn(InternalSerializationApi::class)
object GroupDtoSerializer : GeneratedSerializer<GroupDto> {
    /**
     * The order of the addElement calls fixes each index from 0 to 13 used by the other members
     * and by the seen-mask bits, so inserting or reordering one shifts every mapping. The second
     * argument marks an element as optional, and it is true here only for type, content_data,
     * recaps and recap_cumulative_progress.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.salo.data.group.dto.GroupDto", this, 14).apply {
            addElement("id", false)
            addElement("type", true)
            addElement("content_data", true)
            addElement("name", false)
            addElement("avatar_url", false)
            addElement("participants", false)
            addElement("media_collection", false)
            addElement("replies", false)
            addElement("recaps", true)
            addElement("recap_cumulative_progress", true)
            addElement("creation_timestamp_ms", false)
            addElement("background", false)
            addElement("utc_offset_ms", false)
            addElement("flags", false)
        }

    /**
     * Serializers are listed in element-index order, one per element, and match the ones
     * deserialize and serialize pass for the same index. Element 0 is read as an ActionTarget
     * rather than as a bare id.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ActionTarget.serializer(),
            GroupType.serializer(),
            GroupKind.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            ListSerializer(ProfileAndRole.serializer()),
            ListSerializer(MediaCollection.serializer()),
            ListSerializer(Reply.serializer()),
            ListSerializer(Recap.serializer()),
            ProfileRef.serializer().nullable,
            Long.serializer(),
            GroupRole.serializer().nullable,
            Long.serializer().nullable,
            MapSerializer(String.serializer(), JsonElement.serializer()),
        )

    override fun deserialize(decoder: Decoder): GroupDto = decoder.decodeStructure(descriptor) {
        // Bit n of seen is set once element n has been read, so the 14 elements occupy bits 0x1
        // through 0x2000.
        var seen = 0
        var groupId: GroupId? = null
        var type: GroupType? = null
        var _content_data: GroupKind? = null
        var name: String? = null
        var avatarUrl: String? = null
        var participants: List<ProfileAndRole>? = null
        var collection: List<MediaCollection>? = null
        var replies: List<Reply>? = null
        var recaps: List<Recap>? = null
        var recapCumulativeProgress: ProfileRef? = null
        // A primitive cannot start as null, so zero is only a placeholder. The mask check below,
        // not this value, shows whether the timestamp was actually read.
        var creationTimestampMs: Long = 0
        var background: GroupRole? = null
        var utcOffsetMs: Long? = null
        var flags: Map<String, JsonElement>? = null

        // In sequential mode the decoder supplies every element in index order without keys, so
        // each element is read exactly once by position.
        if (decodeSequentially()) {
            groupId = (decodeSerializableElement(descriptor, 0, ActionTarget.serializer())).groupId
            type = (decodeSerializableElement(descriptor, 1, GroupType.serializer()))
            _content_data =
                    (decodeNullableSerializableElement(descriptor, 2, GroupKind.serializer()))
            name = (decodeStringElement(descriptor, 3))
            avatarUrl = (decodeNullableSerializableElement(descriptor, 4, String.serializer()))
            participants = (decodeSerializableElement(descriptor, 5, ListSerializer(ProfileAndRole.serializer())))
            collection = (decodeSerializableElement(descriptor, 6, ListSerializer(MediaCollection.serializer())))
            replies = (decodeSerializableElement(descriptor, 7, ListSerializer(Reply.serializer())))
            recaps = (decodeSerializableElement(descriptor, 8, ListSerializer(Recap.serializer())))
            recapCumulativeProgress =
                    (decodeNullableSerializableElement(descriptor, 9, ProfileRef.serializer()))
            creationTimestampMs = (decodeLongElement(descriptor, 10))
            background =
                    (decodeNullableSerializableElement(descriptor, 11, GroupRole.serializer()))
            utcOffsetMs = (decodeNullableSerializableElement(descriptor, 12, Long.serializer()))
            flags =
                    (decodeSerializableElement(
                        descriptor,
                        13,
                        MapSerializer(String.serializer(), JsonElement.serializer()))
                    )
            // All 14 elements were read, so every bit from 0x1 to 0x2000 is set. This also lets an
            // explicitly decoded null content_data stay null below instead of becoming NoneValue.
            seen = 0x3FFF
        } else {
            restart@ while (true) {
                // Reads the next present key's index until the decoder reports DECODE_DONE. Keys
                // may arrive in any order, and each branch passes the value already held as the
                // previous value for a repeated key.
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The id arrives wrapped in an ActionTarget. Any id already read is
                        // rewrapped and passed as the previous value, and only its groupId is
                        // kept.
                        groupId =
                            (decodeSerializableElement(descriptor, 0, ActionTarget.serializer(), groupId?.let { ActionTarget(it) })).groupId
                        seen = seen or 0x1
                    }
                    1 -> {
                        type = decodeSerializableElement(descriptor, 1, GroupType.serializer(), type)
                        seen = seen or 0x2
                    }
                    2 -> {
                        _content_data =
                            decodeNullableSerializableElement(descriptor, 2, GroupKind.serializer(),
                                _content_data)
                        seen = seen or 0x4
                    }
                    3 -> {
                        // No previous value is passed here, so a repeated name simply overwrites
                        // the earlier one.
                        name = decodeStringElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        avatarUrl =
                            decodeNullableSerializableElement(descriptor, 4, String.serializer(),
                                avatarUrl)
                        seen = seen or 0x10
                    }
                    5 -> {
                        participants =
                            decodeSerializableElement(descriptor, 5, ListSerializer(ProfileAndRole.serializer()),
                                participants)
                        seen = seen or 0x20
                    }
                    6 -> {
                        collection =
                            decodeSerializableElement(descriptor, 6, ListSerializer(MediaCollection.serializer()),
                                collection)
                        seen = seen or 0x40
                    }
                    7 -> {
                        replies =
                            decodeSerializableElement(descriptor, 7, ListSerializer(Reply.serializer()), replies)
                        seen = seen or 0x80
                    }
                    8 -> {
                        recaps =
                            decodeSerializableElement(descriptor, 8, ListSerializer(Recap.serializer()), recaps)
                        seen = seen or 0x100
                    }
                    9 -> {
                        recapCumulativeProgress =
                            decodeNullableSerializableElement(descriptor, 9, ProfileRef.serializer(),
                                recapCumulativeProgress)
                        seen = seen or 0x200
                    }
                    10 -> {
                        // As with name, a repeated timestamp key replaces the earlier value.
                        creationTimestampMs = decodeLongElement(descriptor, 10)
                        seen = seen or 0x400
                    }
                    11 -> {
                        background =
                            decodeNullableSerializableElement(descriptor, 11, GroupRole.serializer(),
                                background)
                        seen = seen or 0x800
                    }
                    12 -> {
                        utcOffsetMs =
                            decodeNullableSerializableElement(descriptor, 12, Long.serializer(),
                                utcOffsetMs)
                        seen = seen or 0x1000
                    }
                    13 -> {
                        flags =
                            decodeSerializableElement(descriptor, 13,
                                MapSerializer(String.serializer(), JsonElement.serializer()), flags)
                        seen = seen or 0x2000
                    }
                    // Any index other than 0 to 13 or DECODE_DONE is rejected with
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break@restart
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // Every element except type, content_data, recaps and recap_cumulative_progress is required
        if ((seen and 0x3CF9) != 0x3CF9) {
            // This check runs before the !! unwraps below, so a missing required key raises a
            // missing-field error instead of a NullPointerException. For example, without name the
            // masked value is 0x3CF1, which fails the comparison with 0x3CF9.
            throwMissingFieldException(seen, 0x3CF9, descriptor)
        }

        // With only the required keys present, seen is 0x3CF9 and the result gets type
        // UNSUPPORTED, content NoneValue, an empty recap list and a null recapCumulativeProgress.
        // content_data tests its seen bit rather than null, so an explicit null stays null while
        // an absent key becomes NoneValue.
        GroupDto(
                groupId!!,
                type ?: GroupType.UNSUPPORTED,
                if ((seen and 0x4) != 0) _content_data else GroupKind.NoneValue,
                name!!,
                avatarUrl,
                participants!!,
                collection!!,
                replies!!,
                recaps ?: emptyList(),
                recapCumulativeProgress,
                creationTimestampMs,
                background,
                utcOffsetMs,
                flags!!,
            )
    }

    override fun serialize(encoder: Encoder, value: GroupDto) = encoder.encodeStructure(descriptor) {
        // Wraps the id back into an ActionTarget, mirroring how deserialize unwraps it.
        encodeSerializableElement(descriptor, 0, ActionTarget.serializer(), ActionTarget(value.groupId))
        // Omits type when it equals the decode default UNSUPPORTED, unless the encoder is set to
        // encode defaults. Decoding the omitted key then restores UNSUPPORTED, so the round trip
        // keeps the value.
        if (shouldEncodeElementDefault(descriptor, 1) || value.type != GroupType.UNSUPPORTED) {
            encodeSerializableElement(descriptor, 1, GroupType.serializer(), value.type)
        }
        // Skipped only for NoneValue. A null content_data is still written as null, and
        // deserialize keeps it as null because the key is then present.
        if (shouldEncodeElementDefault(descriptor, 2) || value._content_data != GroupKind.NoneValue) {
            encodeNullableSerializableElement(descriptor, 2, GroupKind.serializer(),
                value._content_data)
        }
        // Elements 3 and 5 to 7 are always written because deserialize requires their keys.
        encodeStringElement(descriptor, 3, value.name)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.avatarUrl)
        encodeSerializableElement(descriptor, 5, ListSerializer(ProfileAndRole.serializer()), value.participants)
        encodeSerializableElement(descriptor, 6, ListSerializer(MediaCollection.serializer()), value.collection)
        encodeSerializableElement(descriptor, 7, ListSerializer(Reply.serializer()), value.replies)
        // The check uses list equality, so any empty recap list is left out and read back as an
        // empty list.
        if (shouldEncodeElementDefault(descriptor, 8) || value.recaps != emptyList<Recap>()) {
            encodeSerializableElement(descriptor, 8, ListSerializer(Recap.serializer()), value.recaps)
        }
        // A null value is left out, and deserialize yields null for the absent key, so nothing is
        // lost.
        if (shouldEncodeElementDefault(descriptor, 9) || value.recapCumulativeProgress != null) {
            encodeNullableSerializableElement(descriptor, 9, ProfileRef.serializer(),
                value.recapCumulativeProgress)
        }
        // Always written, since bit 0x400 is required and the placeholder zero would otherwise
        // never be replaced.
        encodeLongElement(descriptor, 10, value.creationTimestampMs)
        // background and utcOffsetMs are written even when null because deserialize requires their
        // keys (bits 0x800 and 0x1000) while still allowing null values.
        encodeNullableSerializableElement(descriptor, 11, GroupRole.serializer(), value.background)
        encodeNullableSerializableElement(descriptor, 12, Long.serializer(), value.utcOffsetMs)
        // The flags map is always written, even when empty, because bit 0x2000 is required on
        // decode.
        encodeSerializableElement(descriptor, 13,
            MapSerializer(String.serializer(), JsonElement.serializer()), value.flags)
    }
}
