// The plugin-generated descriptor and exception types are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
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

/**
 * Serializer for [LocalGroupReply].
 */
@OptIn(InternalSerializationApi::class)
object LocalGroupReplySerializer : GeneratedSerializer<LocalGroupReply> {
    /**
     * Lists the ten elements in index order. Each index here is the one used by childSerializers,
     * by the decode branches, by the bitField bit and by the encode calls, so a reorder must
     * change all of them together. Only idGrouped is marked optional, which lets a decoder accept
     * input without it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.salo.local.entity.group.LocalGroupReply", this, 10).apply {
            addElement("id", isOptional = false)
            addElement("authorId", isOptional = false)
            addElement("groupId", isOptional = false)
            addElement("idGrouped", isOptional = true)
            addElement("content", isOptional = false)
            addElement("replyTo", isOptional = false)
            addElement("isDeleted", isOptional = false)
            addElement("editTimestampMs", isOptional = false)
            addElement("creationTimestampMs", isOptional = false)
            addElement("source", isOptional = false)
        }

    /**
     * Returns one serializer per element in descriptor order. Elements 4, 5 and 9 come from the
     * table LocalGroupReply holds, and deserialize and serialize read the same entries again.
     * Elements 1, 5 and 7 are wrapped as nullable so that null values can be written and read.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = LocalGroupReply.childSerializers
        return arrayOf(
            GroupIdSerializer, UserIdSerializer.nullable, ActionTargetSerializer, String.serializer(),
            childSerializers[4].value, childSerializers[5].value.nullable, Boolean.serializer(),
            Long.serializer().nullable, Long.serializer(), childSerializers[9].value
        )
    }

    override fun deserialize(decoder: Decoder): LocalGroupReply {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = LocalGroupReply.childSerializers
        // Records which elements were read: bit i is set when element i arrives. All ten give 1023
        // (0x3FF), and input missing only idGrouped gives 1023 - 8 = 1015. The mask goes to the
        // LocalGroupReply constructor along with the values.
        var bitField = 0
        var id: GroupId? = null
        var authorId: ItemId? = null
        var groupId: ActionTarget? = null
        var idGrouped: String? = null
        var content: InterestsBase? = null
        var replyTo: SchoolBase? = null
        // These are placeholders because the Boolean and Long locals here are not nullable;
        // bitField shows whether they were really read.
        var isDeleted = false
        var editTimestampMs: Long? = null
        var creationTimestampMs: Long = 0L
        var source: ListValue? = null
        // Taken when the format promises every element in index order, so each element is read
        // once with no index lookup and all ten bits are set at once.
        if (input.decodeSequentially()) {
            id = input.decodeSerializableElement(descriptor, 0, GroupIdSerializer, id)
            authorId = input.decodeNullableSerializableElement(descriptor, 1, UserIdSerializer, authorId)
            groupId = input.decodeSerializableElement(descriptor, 2, ActionTargetSerializer, groupId)
            idGrouped = input.decodeStringElement(descriptor, 3)
            // The table entry is cast to this field's type, because the table holds serializers of
            // unknown type.
            content = input.decodeSerializableElement(descriptor, 4, childSerializers[4].value as DeserializationStrategy<InterestsBase>, content)
            replyTo = input.decodeNullableSerializableElement(descriptor, 5, childSerializers[5].value as DeserializationStrategy<SchoolBase?>, replyTo)
            isDeleted = input.decodeBooleanElement(descriptor, 6)
            editTimestampMs = input.decodeNullableSerializableElement(descriptor, 7, Long.serializer(), editTimestampMs)
            creationTimestampMs = input.decodeLongElement(descriptor, 8)
            source = input.decodeSerializableElement(descriptor, 9, childSerializers[9].value as DeserializationStrategy<ListValue>, source)
            bitField = 1023
        } else {
            // Otherwise elements may come in any order or be absent. The loop reads indices until
            // DECODE_DONE, and any index outside 0..9 throws UnknownFieldException.
            var shouldDecode = true
            while (shouldDecode) {
                val decodeElementIndex = input.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    CompositeDecoder.DECODE_DONE -> {
                        // Ending the loop leaves any unseen element at its starting value with its
                        // bit clear.
                        shouldDecode = false
                    }
                    0 -> {
                        id = input.decodeSerializableElement(descriptor, 0, GroupIdSerializer, id)
                        bitField = bitField or 1
                    }
                    1 -> {
                        authorId = input.decodeNullableSerializableElement(descriptor, 1, UserIdSerializer, authorId)
                        bitField = bitField or 2
                    }
                    2 -> {
                        groupId = input.decodeSerializableElement(descriptor, 2, ActionTargetSerializer, groupId)
                        bitField = bitField or 4
                    }
                    3 -> {
                        idGrouped = input.decodeStringElement(descriptor, 3)
                        bitField = bitField or 8
                    }
                    4 -> {
                        content = input.decodeSerializableElement(descriptor, 4, childSerializers[4].value as DeserializationStrategy<InterestsBase>, content)
                        bitField = bitField or 0x10
                    }
                    5 -> {
                        // Element 5 may decode to null and its bit is still set, so in the mask a
                        // present null differs from an absent element.
                        replyTo = input.decodeNullableSerializableElement(descriptor, 5, childSerializers[5].value as DeserializationStrategy<SchoolBase?>, replyTo)
                        bitField = bitField or 0x20
                    }
                    6 -> {
                        isDeleted = input.decodeBooleanElement(descriptor, 6)
                        bitField = bitField or 0x40
                    }
                    7 -> {
                        editTimestampMs = input.decodeNullableSerializableElement(descriptor, 7, Long.serializer(), editTimestampMs)
                        bitField = bitField or 0x80
                    }
                    8 -> {
                        creationTimestampMs = input.decodeLongElement(descriptor, 8)
                        bitField = bitField or 0x100
                    }
                    9 -> {
                        source = input.decodeSerializableElement(descriptor, 9, childSerializers[9].value as DeserializationStrategy<ListValue>, source)
                        bitField = bitField or 0x200
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // Closes the structure in both branches, only after all elements are consumed and before
        // the object is built.
        input.endStructure(descriptor)
        return LocalGroupReply(
            bitField, id, authorId, groupId, idGrouped, content,
            replyTo, isDeleted, editTimestampMs, creationTimestampMs, source
        )
    }

    /**
     * Writes elements in index order and always emits each one except idGrouped.
     */
    override fun serialize(encoder: Encoder, value: LocalGroupReply) {
        val output = encoder.beginStructure(descriptor)
        val childSerializers = LocalGroupReply.childSerializers
        output.encodeSerializableElement(descriptor, 0, GroupIdSerializer, value.id)
        output.encodeNullableSerializableElement(descriptor, 1, UserIdSerializer, value.authorId)
        output.encodeSerializableElement(descriptor, 2, ActionTargetSerializer, value.groupId)
        // idGrouped is skipped when it equals id and groupId joined by an underscore, unless the
        // format asks for defaults. For example, an id printing as g1 and a groupId printing as t2
        // give g1_t2, which is then left out, so on decode its bit (8) stays clear.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.idGrouped != "${value.id}_${value.groupId}") {
            output.encodeStringElement(descriptor, 3, value.idGrouped)
        }
        output.encodeSerializableElement(descriptor, 4, childSerializers[4].value as SerializationStrategy<InterestsBase>, value.content)
        // replyTo here, editTimestampMs below and authorId at index 1 go through the nullable
        // encode call, which handles a null value in the way the format defines.
        output.encodeNullableSerializableElement(descriptor, 5, childSerializers[5].value as SerializationStrategy<SchoolBase>, value.replyTo)
        output.encodeBooleanElement(descriptor, 6, value.isDeleted)
        output.encodeNullableSerializableElement(descriptor, 7, Long.serializer(), value.editTimestampMs)
        output.encodeLongElement(descriptor, 8, value.creationTimestampMs)
        output.encodeSerializableElement(descriptor, 9, childSerializers[9].value as SerializationStrategy<ListValue>, value.source)
        output.endStructure(descriptor)
    }
}
