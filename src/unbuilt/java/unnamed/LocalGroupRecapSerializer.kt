/*
 * A kotlinx.serialization serializer for LocalGroupRecap with sixteen indexed elements, where
 * groupId and authorId pass through wrapper types on the wire. Decoding records each element it
 * sees in a 16-bit mask and rejects the result unless every element other than idGrouped was
 * present; nullable elements must still appear, even if only as null. idGrouped is the one
 * optional element: when it is absent it is rebuilt from id and groupId, and serialize omits it
 * whenever it equals that rebuilt form, so both methods must keep the same derivation.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object LocalGroupRecapSerializer : GeneratedSerializer<LocalGroupRecap> {
    /**
     * The element names and indices here fix the wire names and the order used by
     * childSerializers, deserialize and serialize, so all four must change together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.salo.local.entity.group.LocalGroupRecap", this, 16).apply {
            addElement("id", false)
            addElement("groupId", false)
            // Only idGrouped is marked optional, which matches bit 2 (value 4) being left out of
            // the required mask 0xFFFB.
            addElement("idGrouped", true)
            addElement("authorId", false)
            addElement("title", false)
            addElement("type", false)
            addElement("contentData", false)
            addElement("previewHash", false)
            addElement("background", false)
            addElement("previewUrl", false)
            addElement("canForwardToGroup", false)
            addElement("isRaw", false)
            addElement("isDeleted", false)
            addElement("creationTimestampMs", false)
            addElement("orderIndex", false)
            addElement("source", false)
        }

    /**
     * Position i gives the serializer for element i; groupId and authorId appear as their wrapper
     * serializers, not as their field types.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AvatarData.serializer(),
        AvatarStateSerializer,
        String.serializer(),
        ValueSerializer.nullable,
        String.serializer(),
        LocalRecapType.serializer(),
        LocalContentData.serializer().nullable,
        String.serializer().nullable,
        LocalBackground.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer().nullable,
        Long.serializer(),
        Long.serializer().nullable,
        LocalRecapSource.serializer()
    )

    override fun deserialize(decoder: Decoder): LocalGroupRecap {
        return decoder.beginStructure(descriptor).run {
            // Bit i is set once element i has been decoded.
            var seen = 0
            var id: AvatarData? = null
            var groupId: AvatarData? = null
            var idGrouped: String = ""
            var authorId: String? = null
            var title: String = ""
            var type: LocalRecapType? = null
            var contentData: LocalContentData? = null
            var previewHash: String? = null
            var background: LocalBackground? = null
            var previewUrl: String? = null
            var canForwardToGroup: Boolean = false
            var isRaw: Boolean = false
            var isDeleted: Boolean? = null
            var creationTimestampMs: Long = 0
            var orderIndex: Long? = null
            var source: LocalRecapSource? = null

            // In sequential mode the format supplies every element in index order, so each is read
            // once and the mask is set to 0xFFFF, all 16 bits.
            if (decodeSequentially()) {
                id = decodeSerializableElement(descriptor, 0, AvatarData.serializer(), null)
                // groupId is read as an AvatarState and unwrapped through data; serialize wraps it
                // back the same way.
                groupId = decodeSerializableElement(descriptor, 1, AvatarStateSerializer, null).data
                idGrouped = decodeStringElement(descriptor, 2)
                // authorId arrives as an optional wrapper from ValueSerializer; a null element
                // leaves authorId null, otherwise the wrapper's value is taken.
                authorId = decodeNullableSerializableElement(descriptor, 3, ValueSerializer, null)?.value
                title = decodeStringElement(descriptor, 4)
                type = decodeSerializableElement(descriptor, 5, LocalRecapType.serializer(), null)
                contentData = decodeNullableSerializableElement(descriptor, 6, LocalContentData.serializer(), null)
                previewHash = decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
                background = decodeNullableSerializableElement(descriptor, 8, LocalBackground.serializer(), null)
                previewUrl = decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
                canForwardToGroup = decodeBooleanElement(descriptor, 10)
                isRaw = decodeBooleanElement(descriptor, 11)
                isDeleted = decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), null)
                creationTimestampMs = decodeLongElement(descriptor, 13)
                orderIndex = decodeNullableSerializableElement(descriptor, 14, Long.serializer(), null)
                source = decodeSerializableElement(descriptor, 15, LocalRecapSource.serializer(), null)
                seen = 0xFFFF
            } else while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    // Each branch passes the current value as the previous one, so when an element
                    // repeats, the child serializer is handed the earlier result.
                    0 -> id = decodeSerializableElement(descriptor, 0, AvatarData.serializer(), id)
                    // Previous values are rewrapped as AvatarState or StringValue before being
                    // passed back, because the child serializers work on the wrapper types.
                    1 -> groupId = decodeSerializableElement(descriptor, 1, AvatarStateSerializer, groupId?.let(::AvatarState)).data
                    2 -> idGrouped = decodeStringElement(descriptor, 2)
                    3 -> authorId = decodeNullableSerializableElement(descriptor, 3, ValueSerializer, authorId?.let(::StringValue))?.value
                    4 -> title = decodeStringElement(descriptor, 4)
                    5 -> type = decodeSerializableElement(descriptor, 5, LocalRecapType.serializer(), type)
                    6 -> contentData = decodeNullableSerializableElement(descriptor, 6, LocalContentData.serializer(), contentData)
                    7 -> previewHash = decodeNullableSerializableElement(descriptor, 7, String.serializer(), previewHash)
                    8 -> background = decodeNullableSerializableElement(descriptor, 8, LocalBackground.serializer(), background)
                    9 -> previewUrl = decodeNullableSerializableElement(descriptor, 9, String.serializer(), previewUrl)
                    10 -> canForwardToGroup = decodeBooleanElement(descriptor, 10)
                    11 -> isRaw = decodeBooleanElement(descriptor, 11)
                    12 -> isDeleted = decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), isDeleted)
                    13 -> creationTimestampMs = decodeLongElement(descriptor, 13)
                    14 -> orderIndex = decodeNullableSerializableElement(descriptor, 14, Long.serializer(), orderIndex)
                    15 -> source = decodeSerializableElement(descriptor, 15, LocalRecapSource.serializer(), source)
                    // DECODE_DONE leaves the loop before the mask update below, so its negative
                    // value is never shifted; any other index outside 0..15 throws.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
                seen = seen or (1 shl index)
            }
            endStructure(descriptor)

            // Every element except idGrouped is required.
            if ((seen and 0xFFFB) != 0xFFFB) {
                // Example: all elements but idGrouped give seen = 0xFFFB and pass; if title (bit
                // 4, value 16) is also missing, seen is 0xFFEB, and this call receives both masks
                // to name what is absent.
                throwMissingFieldException(seen, 0xFFFB, descriptor)
            }

            // The !! assertions hold because the mask check guarantees that id, groupId, type and
            // source were all decoded.
            LocalGroupRecap(
                id = id!!,
                groupId = groupId!!,
                idGrouped = if ((seen and 4) == 0) "${id}_${groupId}" else idGrouped,
                authorId = authorId,
                title = title,
                type = type!!,
                contentData = contentData,
                previewHash = previewHash,
                background = background,
                previewUrl = previewUrl,
                canForwardToGroup = canForwardToGroup,
                isRaw = isRaw,
                isDeleted = isDeleted,
                creationTimestampMs = creationTimestampMs,
                orderIndex = orderIndex,
                source = source!!
            )
        }
    }

    override fun serialize(encoder: Encoder, value: LocalGroupRecap) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, AvatarData.serializer(), value.id)
            encodeSerializableElement(descriptor, 1, AvatarStateSerializer, AvatarState(value.groupId))
            // idGrouped is skipped when it equals the derived id_groupId form, because decoding
            // rebuilds that same string; it is still written if the format asks for defaults to be
            // encoded.
            if (shouldEncodeElementDefault(descriptor, 2) || value.idGrouped != "${value.id}_${value.groupId}") {
                encodeStringElement(descriptor, 2, value.idGrouped)
            }
            // A null authorId is encoded as a null element rather than left out, since decoding
            // requires element 3 to be present.
            encodeNullableSerializableElement(descriptor, 3, ValueSerializer, value.authorId?.let(::StringValue))
            encodeStringElement(descriptor, 4, value.title)
            encodeSerializableElement(descriptor, 5, LocalRecapType.serializer(), value.type)
            encodeNullableSerializableElement(descriptor, 6, LocalContentData.serializer(), value.contentData)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.previewHash)
            encodeNullableSerializableElement(descriptor, 8, LocalBackground.serializer(), value.background)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.previewUrl)
            encodeBooleanElement(descriptor, 10, value.canForwardToGroup)
            encodeBooleanElement(descriptor, 11, value.isRaw)
            encodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), value.isDeleted)
            encodeLongElement(descriptor, 13, value.creationTimestampMs)
            encodeNullableSerializableElement(descriptor, 14, Long.serializer(), value.orderIndex)
            encodeSerializableElement(descriptor, 15, LocalRecapSource.serializer(), value.source)
        }
    }
}
