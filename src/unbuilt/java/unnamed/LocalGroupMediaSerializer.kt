/*
 * Converts LocalGroupMedia to and from kotlinx.serialization formats by listing its 13 fields by
 * hand. The descriptor fixes each element's name and index, childSerializers gives the serializer
 * for each index, and deserialize and serialize both walk those same indices. Several fields are
 * held as bare strings on the entity but travel wrapped in ItemId or ActionTarget, so each side
 * wraps or unwraps them. Decoding records which elements arrived in a bitmask passed to the
 * constructor, and encoding drops idGrouped when it equals its derived value.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LocalGroupMediaSerializer : GeneratedSerializer<LocalGroupMedia> {
    /**
     * Element order here defines the indices 0 to 12 used by every decode and encode call below;
     * adding or reordering a field means updating all of them together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.salo.local.entity.group.LocalGroupMedia", this, 13).apply {
            addElement("id", isOptional = false)
            addElement("authorId", isOptional = false)
            addElement("groupId", isOptional = false)
            // The only optional element: serialize may leave it out, so input without it must
            // still decode.
            addElement("idGrouped", isOptional = true)
            addElement("content", isOptional = false)
            addElement("location", isOptional = false)
            addElement("caption", isOptional = false)
            addElement("isDeleted", isOptional = false)
            addElement("isStreakRestore", isOptional = false)
            addElement("creationTimestampMs", isOptional = false)
            addElement("orderIndex", isOptional = false)
            addElement("metadata", isOptional = false)
            addElement("source", isOptional = false)
        }

    /**
     * Entry i must be the serializer used for element i; entries 4, 11 and 12 come from
     * LocalGroupMedia's own childSerializers table, so both sides use the same instances.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = LocalGroupMedia.childSerializers
        return arrayOf(
            StringSerializer2,
            UserIdSerializer.nullable,
            ActionTargetSerializer,
            String.serializer(),
            s[4].value,
            LocalLocationSerializer.nullable,
            CaptionSerializer.nullable,
            Boolean.serializer(),
            Boolean.serializer(),
            Long.serializer(),
            Long.serializer().nullable,
            (s[11].value as KSerializer<Any>).nullable,
            s[12].value,
        )
    }

    /**
     * Supports two decoder modes: sequential, where every element arrives in index order, and
     * indexed, where the decoder reports each element's index and elements may be missing or out
     * of order.
     */
    override fun deserialize(decoder: Decoder): LocalGroupMedia {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        val s = LocalGroupMedia.childSerializers

        // These defaults stand until an element is read, so they only matter for elements the
        // input omits, which the seen mask flags.
        var idRaw: GroupId? = null
        var authorRaw: String? = null
        var groupRaw: GroupId? = null
        var idGrouped: String? = null
        var content: CommentValue? = null
        var location: LocalLocation? = null
        var caption: SerializedValue? = null
        var isDeleted = false
        var isStreakRestore = false
        var creationTimestampMs = 0L
        var orderIndex: Long? = null
        var metadata: List<Any?>? = null
        var source: Source2? = null

        // One bit per element read; the LocalGroupMedia constructor checks it for missing fields
        var seen = 0
        if (dec.decodeSequentially()) {
            idRaw = dec.decodeSerializableElement(desc, 0, StringSerializer2, null)
            // The author arrives wrapped in ItemId and is unwrapped to its id string; a null
            // author stays null.
            val author = dec.decodeNullableSerializableElement(desc, 1, UserIdSerializer, null)
            authorRaw = author?.id
            // groupId is non-null on the wire; it is read through the ActionTarget wrapper and
            // unwrapped to its id.
            val group = dec.decodeSerializableElement(desc, 2, ActionTargetSerializer, null)
            groupRaw = group.id
            idGrouped = dec.decodeStringElement(desc, 3)
            content = dec.decodeSerializableElement(
                desc, 4, s[4].value as DeserializationStrategy<CommentValue>, null
            )
            location = dec.decodeNullableSerializableElement(desc, 5, LocalLocationSerializer, null)
            caption = dec.decodeNullableSerializableElement(desc, 6, CaptionSerializer, null)
            isDeleted = dec.decodeBooleanElement(desc, 7)
            isStreakRestore = dec.decodeBooleanElement(desc, 8)
            creationTimestampMs = dec.decodeLongElement(desc, 9)
            orderIndex = dec.decodeNullableSerializableElement(
                desc, 10, Long.serializer(), null
            ) as Long?
            metadata = dec.decodeNullableSerializableElement(
                desc, 11, s[11].value as DeserializationStrategy<List<Any?>>, null
            )
            source = dec.decodeSerializableElement(
                desc, 12, s[12].value as DeserializationStrategy<Source2>, null
            )
            // 8191 is 0x1FFF, the low 13 bits set, marking all elements 0 to 12 as present.
            seen = 8191
        } else {
            loop@ while (true) {
                // Example: input holding only elements 0 and 9 ends with seen = 0x1 or 0x200 =
                // 0x201.
                when (val i = dec.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // Passing the prior value lets the element serializer merge or replace a
                        // repeated element instead of starting from null.
                        idRaw = dec.decodeSerializableElement(desc, 0, StringSerializer2, idRaw)
                        seen = seen or 0x1
                    }

                    1 -> {
                        val v = dec.decodeNullableSerializableElement(
                            desc, 1, UserIdSerializer,
                            authorRaw?.let { ItemId(it) }
                        )
                        authorRaw = v?.id
                        seen = seen or 0x2
                    }

                    2 -> {
                        val v = dec.decodeSerializableElement(
                            desc,
                            2,
                            ActionTargetSerializer,
                            groupRaw?.let { ActionTarget(it) }
                        )
                        groupRaw = v.id
                        seen = seen or 0x4
                    }

                    3 -> {
                        idGrouped = dec.decodeStringElement(desc, 3)
                        seen = seen or 0x8
                    }

                    4 -> {
                        content = dec.decodeSerializableElement(
                            desc, 4, s[4].value as DeserializationStrategy<CommentValue>, content
                        )
                        seen = seen or 0x10
                    }

                    5 -> {
                        location = dec.decodeNullableSerializableElement(
                            desc, 5, LocalLocationSerializer, location
                        )
                        seen = seen or 0x20
                    }

                    6 -> {
                        caption = dec.decodeNullableSerializableElement(
                            desc, 6, CaptionSerializer, caption
                        )
                        seen = seen or 0x40
                    }

                    7 -> {
                        isDeleted = dec.decodeBooleanElement(desc, 7)
                        seen = seen or 0x80
                    }

                    8 -> {
                        isStreakRestore = dec.decodeBooleanElement(desc, 8)
                        seen = seen or 0x100
                    }

                    9 -> {
                        creationTimestampMs = dec.decodeLongElement(desc, 9)
                        seen = seen or 0x200
                    }

                    10 -> {
                        orderIndex = dec.decodeNullableSerializableElement(
                            desc, 10, Long.serializer(), orderIndex
                        ) as Long?
                        seen = seen or 0x400
                    }

                    11 -> {
                        metadata = dec.decodeNullableSerializableElement(
                            desc, 11, s[11].value as DeserializationStrategy<List<Any?>>, metadata
                        )
                        seen = seen or 0x800
                    }

                    12 -> {
                        source = dec.decodeSerializableElement(
                            desc, 12, s[12].value as DeserializationStrategy<Source2>, source
                        )
                        seen = seen or 0x1000
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Must follow the last element read, so the decoder can close the structure before the
        // object is built.
        dec.endStructure(desc)

        return LocalGroupMedia(
            seen,
            idRaw,
            authorRaw,
            groupRaw,
            idGrouped,
            content,
            location,
            caption,
            isDeleted,
            isStreakRestore,
            creationTimestampMs,
            orderIndex,
            metadata,
            source,
        )
    }

    /**
     * Writes every element in descriptor order except idGrouped, which may be skipped; reading it
     * back relies on the indexed decode path tolerating the gap.
     */
    override fun serialize(encoder: Encoder, value: LocalGroupMedia) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val s = LocalGroupMedia.childSerializers
        composite.encodeSerializableElement(desc, 0, StringSerializer2, value.id)
        // authorId is rewrapped in ItemId to match the serializer for element 1; null is written
        // as null.
        composite.encodeNullableSerializableElement(
            desc, 1, UserIdSerializer,
            value.authorId?.let { ItemId(it) }
        )
        // Element 2 is written through ActionTargetSerializer, the counterpart of the ActionTarget
        // unwrap in deserialize.
        encodeWrappedElement(value.groupId, composite, desc, 2, ActionTargetSerializer)
        // idGrouped is written when the format asks for defaults or when it differs from id, an
        // underscore and the string form of groupId; for example, id m1 with groupId shown as g7
        // gives m1_g7, and that value is skipped.
        if (
            composite.shouldEncodeElementDefault(desc, 3) ||
            value.idGrouped != "${value.id}_${value.groupId}"
        ) {
            composite.encodeStringElement(desc, 3, value.idGrouped)
        }
        composite.encodeSerializableElement(
            desc, 4, s[4].value as SerializationStrategy<CommentValue>, value.content
        )
        composite.encodeNullableSerializableElement(
            desc, 5, LocalLocationSerializer, value.location
        )
        composite.encodeNullableSerializableElement(
            desc, 6, CaptionSerializer, value.caption
        )
        composite.encodeBooleanElement(desc, 7, value.isDeleted)
        composite.encodeBooleanElement(desc, 8, value.isStreakRestore)
        composite.encodeLongElement(desc, 9, value.creationTimestampMs)
        composite.encodeNullableSerializableElement(
            desc, 10, Long.serializer(), value.orderIndex
        )
        composite.encodeNullableSerializableElement(
            desc, 11, s[11].value as SerializationStrategy<List<Any?>>, value.metadata
        )
        composite.encodeSerializableElement(
            desc, 12, s[12].value as SerializationStrategy<Source2>, value.source
        )
        // Closes the structure after element 12.
        composite.endStructure(desc)
    }
}
