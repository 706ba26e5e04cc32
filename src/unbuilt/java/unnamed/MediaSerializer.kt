/*
 * A kotlinx.serialization serializer that maps Media3 to and from a 17-element structure named
 * "media". The descriptor fixes each element's index, key and optionality. childSerializers,
 * deserialize and serialize all address elements by those same indices, so a change in one place
 * must be mirrored in the others and in Media3.childSerializers. Decoding collects loose values
 * plus a presence bit mask and passes both to the Media3 constructor. Encoding writes the elements
 * in index order and leaves out the three optional ones when they hold their empty value.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object MediaSerializer : GeneratedSerializer<Media3> {

    /**
     * Index order here is the contract: element i must match childSerializers()[i] and the i-th
     * decode and encode calls. The true flag marks media_preview_hash, video and metadata as
     * optional, so input may omit them; every other key is declared required. The count 17 must
     * equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("media", this, 17).apply {
        addElement("groups", false)
        addElement("add_id", false)
        addElement("media_id", false)
        addElement("author_id", false)
        addElement("author_name", false)
        addElement("author_avatar", false)
        addElement("media_type", false)
        addElement("media_url", false)
        addElement("media_preview_hash", true)
        addElement("caption_new", false)
        addElement("width", false)
        addElement("height", false)
        addElement("segmented", false)
        addElement("video", true)
        addElement("image_timestamp_ms", false)
        addElement("order_index", false)
        addElement("metadata", true)
        // Attaches a MediaClassAnnotation instance to the descriptor, where formats reading the
        // descriptor's annotations can find it.
        pushClassAnnotation(MediaClassAnnotation())
    }

    /**
     * Returns one serializer per descriptor index, in the same order. Indices 0, 6 and 16 reuse
     * entries from Media3.childSerializers through .value, and the !! requires those slots to be
     * filled. The rest are built here, with .nullable on the elements that may carry null. Element
     * 3 is described as an ItemId, while Media3 holds the author id as a plain string.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = Media3.childSerializers
        return arrayOf<KSerializer<*>>(
            s[0]!!.value,
            MediaIdSerializer,
            MediaIdSerializer,
            ItemIdSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            s[6]!!.value,
            String.serializer(),
            String.serializer().nullable,
            CaptionSerializer.nullable,
            Int.serializer(),
            Int.serializer(),
            SegmentationInfoSerializer.nullable,
            VideoDataSerializer.nullable,
            Long.serializer(),
            Long.serializer().nullable,
            s[16]!!.value
        )
    }

    /**
     * Every field starts at null, 0 or 0L, so absent elements keep those values; for instance,
     * width and height come out as 0 when the input lacks them.
     */
    override fun deserialize(decoder: Decoder): Media3 {
        var gi: List<GroupId>? = null
        var add_id: MediaId? = null
        var media_id: MediaId? = null
        var author_id: String? = null
        var author_name: String? = null
        var author_avatar: String? = null
        var media_type: MediaType3? = null
        var media_url: String? = null
        var preview_hash: String? = null
        var caption: SerializedValue? = null
        var width = 0
        var height = 0
        var segmented: SegmentationInfo? = null
        var video: VideoData? = null
        var image_timestamp_ms: Long = 0
        var order_index: Long? = null
        var metadata: List<String>? = null

        val composite = decoder.beginStructure(descriptor)
        val f = Media3.childSerializers

        // Bit mask of the elements that were present
        val seen: Int

        // When the decoder reports that it delivers every element in descriptor order, all 17 are
        // read straight through with no index lookup. Null is passed as the previous value because
        // nothing has been decoded yet.
        if (composite.decodeSequentially()) {
            gi = composite.decodeSerializableElement(descriptor, 0, f[0]!!.value as DeserializationStrategy<List<GroupId>>, null)
            add_id = composite.decodeSerializableElement(descriptor, 1, MediaIdSerializer, null)
            media_id = composite.decodeSerializableElement(descriptor, 2, MediaIdSerializer, null)
            val itemId = composite.decodeNullableSerializableElement(descriptor, 3, ItemIdSerializer, null)
            // Only the id string of the decoded ItemId is kept; a null element leaves author_id
            // null.
            author_id = if (itemId != null) itemId.id else null
            author_name = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            author_avatar = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            media_type = composite.decodeSerializableElement(descriptor, 6, f[6]!!.value as DeserializationStrategy<MediaType3>, null)
            media_url = composite.decodeStringElement(descriptor, 7)
            preview_hash = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            caption = composite.decodeNullableSerializableElement(descriptor, 9, CaptionSerializer, null)
            width = composite.decodeIntElement(descriptor, 10)
            height = composite.decodeIntElement(descriptor, 11)
            segmented = composite.decodeNullableSerializableElement(descriptor, 12, SegmentationInfoSerializer, null)
            video = composite.decodeNullableSerializableElement(descriptor, 13, VideoDataSerializer, null)
            image_timestamp_ms = composite.decodeLongElement(descriptor, 14)
            order_index = composite.decodeNullableSerializableElement(descriptor, 15, Long.serializer(), null)
            metadata = composite.decodeSerializableElement(descriptor, 16, f[16]!!.value as DeserializationStrategy<List<String>>, null)
            // All 17 low bits are set (2^17 - 1), since this path reads every element.
            seen = 131071
        } else {
            var keepReading = true
            var mask = 0

            while (keepReading) {
                // decodeElementIndex yields the next element's index in input order, or -1 once
                // the structure is exhausted, so keys may arrive in any order.
                val keep = composite.decodeElementIndex(descriptor)
                when (keep) {
                    -1 -> keepReading = false
                    0 -> {
                        // Each branch passes the value decoded so far as the previous value, so
                        // for a key repeated in the input the element serializer decides whether
                        // to replace or merge. Each branch then ORs in bit 1 shl index; for
                        // example, index 9 sets 512.
                        gi = composite.decodeSerializableElement(descriptor, 0, f[0]!!.value as DeserializationStrategy<List<GroupId>>, gi)
                        mask = mask or 1
                    }

                    1 -> {
                        add_id = composite.decodeSerializableElement(descriptor, 1, MediaIdSerializer, add_id)
                        mask = mask or 2
                    }

                    2 -> {
                        media_id = composite.decodeSerializableElement(descriptor, 2, MediaIdSerializer, media_id)
                        mask = mask or 4
                    }

                    3 -> {
                        // Rebuilds an ItemId from the stored string so a repeated author_id key
                        // still receives its previous value.
                        val old = if (author_id != null) ItemId(author_id) else null
                        val itemId = composite.decodeNullableSerializableElement(descriptor, 3, ItemIdSerializer, old)
                        author_id = if (itemId != null) itemId.id else null
                        mask = mask or 8
                    }

                    4 -> {
                        author_name = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), author_name)
                        mask = mask or 16
                    }

                    5 -> {
                        author_avatar = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), author_avatar)
                        mask = mask or 32
                    }

                    6 -> {
                        media_type = composite.decodeSerializableElement(descriptor, 6, f[6]!!.value as DeserializationStrategy<MediaType3>, media_type)
                        mask = mask or 64
                    }

                    7 -> {
                        media_url = composite.decodeStringElement(descriptor, 7)
                        mask = mask or 128
                    }

                    8 -> {
                        preview_hash = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), preview_hash)
                        mask = mask or 256
                    }

                    9 -> {
                        caption = composite.decodeNullableSerializableElement(descriptor, 9, CaptionSerializer, caption)
                        mask = mask or 512
                    }

                    10 -> {
                        width = composite.decodeIntElement(descriptor, 10)
                        mask = mask or 1024
                    }

                    11 -> {
                        height = composite.decodeIntElement(descriptor, 11)
                        mask = mask or 2048
                    }

                    12 -> {
                        segmented = composite.decodeNullableSerializableElement(descriptor, 12, SegmentationInfoSerializer, segmented)
                        mask = mask or 4096
                    }

                    13 -> {
                        video = composite.decodeNullableSerializableElement(descriptor, 13, VideoDataSerializer, video)
                        mask = mask or 8192
                    }

                    14 -> {
                        image_timestamp_ms = composite.decodeLongElement(descriptor, 14)
                        mask = mask or 16384
                    }

                    15 -> {
                        order_index = composite.decodeNullableSerializableElement(descriptor, 15, Long.serializer(), order_index)
                        mask = mask or 32768
                    }

                    16 -> {
                        metadata = composite.decodeSerializableElement(descriptor, 16, f[16]!!.value as DeserializationStrategy<List<String>>, metadata)
                        mask = mask or 65536
                    }

                    else -> throw UnknownFieldException(keep)
                }
            }

            // Example: input carrying only keys 0, 7 and 10 leaves mask 1 + 128 + 1024 = 1153.
            seen = mask
        }

        // endStructure comes only after the last element is read, letting the decoder finish the
        // structure before the Media3 is built.
        composite.endStructure(descriptor)
        // The presence mask goes first, followed by the values in descriptor index order; required
        // fields that never appeared are passed as their starting null or zero.
        return Media3(
            seen,
            gi,
            add_id,
            media_id,
            author_id,
            author_name,
            author_avatar,
            media_type,
            media_url,
            preview_hash,
            caption,
            width,
            height,
            segmented,
            video,
            image_timestamp_ms,
            order_index,
            metadata
        )
    }

    /**
     * Writes elements in index order and maps the property names that differ from the keys, such
     * as groupInfo to groups, videoData to video and mediaCreationTimestampMs to
     * image_timestamp_ms.
     */
    override fun serialize(encoder: Encoder, value: Media3) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val s = Media3.childSerializers
        val metadata = value.metadata
        val videoData = value.videoData
        val previewHash = value.previewHash
        output.encodeSerializableElement(desc, 0, s[0]!!.value as SerializationStrategy<List<GroupId>>, value.groupInfo)
        output.encodeSerializableElement(desc, 1, MediaIdSerializer, value.addId)
        output.encodeSerializableElement(desc, 2, MediaIdSerializer, value.mediaId)
        // The author id string is wrapped back into an ItemId so element 3 matches
        // ItemIdSerializer, mirroring the unwrap in deserialize.
        val authorId = value.authorId
        output.encodeNullableSerializableElement(
            desc, 3, ItemIdSerializer, if (authorId != null) ItemId(authorId) else null
        )
        output.encodeNullableSerializableElement(desc, 4, String.serializer(), value.authorName)
        output.encodeNullableSerializableElement(desc, 5, String.serializer(), value.authorAvatar)
        output.encodeSerializableElement(desc, 6, s[6]!!.value as SerializationStrategy<MediaType3>, value.mediaType)
        output.encodeStringElement(desc, 7, value.mediaUrl)
        // Optional elements are written only when non-empty or when the format's
        // shouldEncodeElementDefault asks for defaults, as Json does with encodeDefaults. Required
        // nullable elements such as caption are always written, null included.
        if (output.shouldEncodeElementDefault(desc, 8) || previewHash != null) {
            output.encodeNullableSerializableElement(desc, 8, String.serializer(), previewHash)
        }

        output.encodeNullableSerializableElement(desc, 9, CaptionSerializer, value.caption)
        output.encodeIntElement(desc, 10, value.width)
        output.encodeIntElement(desc, 11, value.height)
        output.encodeNullableSerializableElement(desc, 12, SegmentationInfoSerializer, value.segmented)
        if (output.shouldEncodeElementDefault(desc, 13) || videoData != null) {
            output.encodeNullableSerializableElement(desc, 13, VideoDataSerializer, videoData)
        }

        output.encodeLongElement(desc, 14, value.mediaCreationTimestampMs)
        output.encodeNullableSerializableElement(desc, 15, Long.serializer(), value.orderIndex)
        // List equality compares contents, so any empty metadata list counts as the default and is
        // skipped unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 16) || metadata != emptyList<String>()) {
            output.encodeSerializableElement(desc, 16, s[16]!!.value as SerializationStrategy<List<String>>, metadata)
        }

        output.endStructure(desc)
    }
}
