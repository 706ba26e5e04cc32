/*
 * Reads and writes GalleryImage as a structure of six indexed elements. The descriptor fixes the
 * element names and indices, and childSerializers lists one serializer per index in the same
 * order. deserialize either reads all six elements in order or loops over whatever indices the
 * format reports, recording each one in a bit mask that it passes to the GalleryImage constructor.
 * serialize skips optional elements that hold their default unless the format asks for defaults,
 * and wraps the uri string in IdWrapper.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Indices 0 to 5 in the descriptor, in childSerializers and in both methods must stay in step;
 * reordering one without the others routes fields into the wrong slots.
 */
object GalleryImageSerializer : GeneratedSerializer<GalleryImage> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.salo.domain.media.GalleryResource.Image", this, 6).apply {
            // Optional elements may be absent from input; uri and creationTimestampMs are
            // required, though the timestamp's value may be null.
            addElement("id", isOptional = true)
            addElement("uri", isOptional = false)
            addElement("preview", isOptional = true)
            addElement("creationTimestampMs", isOptional = false)
            addElement("meta", isOptional = true)
            addElement("galleryType", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val h = GalleryImage.h
        // Positions match the descriptor, so element 3 is required yet nullable, and null is a
        // valid encoded value for it.
        return arrayOf(
            LongSerializer,
            ProtoUriHolderSerializer,
            PreviewSerializer.nullable,
            LongSerializer.nullable,
            h[4].value,
            h[5].value
        )
    }

    override fun deserialize(decoder: Decoder): GalleryImage {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val h = GalleryImage.h
        var localId: Long
        var uri: String?
        var preview: Preview?
        var creationTimestampMs: Long?
        var meta: Map<String, String>?
        var galleryType: MediaType3?
        // Bit set of the fields that were read; the constructor fills in defaults for the others.
        var mask: Int
        // This branch is taken only when the format promises every element in descriptor order, so
        // no indices are read.
        if (input.decodeSequentially()) {
            localId = input.decodeLongElement(descriptor, 0)
            // The uri arrives wrapped; only its value string is kept, and a null wrapper gives a
            // null uri.
            uri = (input.decodeSerializableElement(descriptor, 1, ProtoUriHolderSerializer, null) as IdWrapper?)?.value
            preview = input.decodeNullableSerializableElement(descriptor, 2, PreviewSerializer, null) as Preview?
            creationTimestampMs = input.decodeNullableSerializableElement(descriptor, 3, LongSerializer, null) as Long?
            meta = input.decodeSerializableElement(descriptor, 4, h[4].value as DeserializationStrategy<Map<String, String>>, null) as Map<String, String>
            galleryType = input.decodeSerializableElement(descriptor, 5, h[5].value as DeserializationStrategy<MediaType3>, null) as MediaType3
            // 63 is binary 111111, with bits 1, 2, 4, 8, 16 and 32 standing for elements 0 to 5.
            mask = 63
        } else {
            // These are placeholders for fields the input may omit; their mask bits stay clear
            // unless the loop below reads them.
            localId = 0L
            uri = null
            // Keeps the wrapper so that a repeated uri element is decoded with the earlier wrapper
            // passed as previousValue.
            var uriSet: IdWrapper? = null
            preview = null
            creationTimestampMs = null
            meta = null
            galleryType = null
            var keepGoing = true
            mask = 0
            while (keepGoing) {
                // Indices arrive in whatever order the format chooses; -1 ends the loop, and any
                // index above 5 throws UnknownFieldException. For example, input holding only uri
                // and creationTimestampMs gives mask 2 or 8 = 10.
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> keepGoing = false
                    0 -> {
                        localId = input.decodeLongElement(descriptor, 0)
                        mask = mask or 1
                    }
                    1 -> {
                        uriSet = input.decodeSerializableElement(descriptor, 1, ProtoUriHolderSerializer, uriSet) as IdWrapper?
                        mask = mask or 2
                        uri = uriSet?.value
                    }
                    2 -> {
                        preview = input.decodeNullableSerializableElement(descriptor, 2, PreviewSerializer, preview) as Preview?
                        mask = mask or 4
                    }
                    3 -> {
                        creationTimestampMs = input.decodeNullableSerializableElement(descriptor, 3, LongSerializer, creationTimestampMs) as Long?
                        mask = mask or 8
                    }
                    4 -> {
                        meta = input.decodeSerializableElement(descriptor, 4, h[4].value as DeserializationStrategy<Map<String, String>>, meta) as Map<String, String>
                        mask = mask or 16
                    }
                    5 -> {
                        galleryType = input.decodeSerializableElement(descriptor, 5, h[5].value as DeserializationStrategy<MediaType3>, galleryType) as MediaType3
                        mask = mask or 32
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed on both paths, after the last element is read and before the
        // object is built.
        input.endStructure(descriptor)
        // mask goes first so the constructor can tell the fields that were read from the
        // placeholders.
        return GalleryImage(mask, localId, uri, preview, creationTimestampMs, meta, galleryType)
    }

    override fun serialize(encoder: Encoder, value: GalleryImage) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val h = GalleryImage.h
        // Optional fields holding their default value are written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) output.encodeLongElement(descriptor, 0, value.id)
        // uri is required and is always written, wrapped in IdWrapper to match the reading side.
        output.encodeSerializableElement(descriptor, 1, ProtoUriHolderSerializer, IdWrapper(value.uri))
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.preview != null) output.encodeNullableSerializableElement(descriptor, 2, PreviewSerializer, value.preview)
        // creationTimestampMs is required, so it is written even when null.
        output.encodeNullableSerializableElement(descriptor, 3, LongSerializer, value.creationTimestampMs)
        // For example, an empty meta and a galleryType of IMAGE are both omitted unless the format
        // encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.meta != emptyMap<String, String>()) output.encodeSerializableElement(descriptor, 4, h[4].value as SerializationStrategy<Map<String, String>>, value.meta)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.galleryType != MediaType3.IMAGE) output.encodeSerializableElement(descriptor, 5, h[5].value as SerializationStrategy<MediaType3>, value.galleryType)
        output.endStructure(descriptor)
    }
}
