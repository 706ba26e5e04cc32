/*
 * Declares a serializable media record that extends MediaBase, with CaptionSerializer applied
 * file-wide; previewHash, videoData and metadata have defaults, so kotlinx.serialization treats
 * them as optional when decoding.
 */
@file:UseSerializers(CaptionSerializer::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import kotlin.uuid.Uuid

/**
 * By default, properties without defaults must appear in decoded input even when nullable, such as
 * caption, authorId and orderIndex, though they may hold null.
 */
@Serializable
data class Media3(
    val groupInfo: List<PokeRecipient>,
    val addId: GroupId,
    @get:JvmName("getMediaId") val mediaId: GroupId,
    val authorId: Uuid?,
    val authorName: String?,
    val authorAvatar: String?,
    val mediaType: MediaType3,
    val mediaUrl: String,
    val previewHash: String? = null,
    val caption: SerializedValue?,
    val width: Int,
    val height: Int,
    val segmented: SegmentationInfo?,
    val videoData: VideoData? = null,
    val mediaCreationTimestampMs: Long,
    val orderIndex: Long?,
    val metadata: List<SerializedValue> = emptyList()
) : MediaBase()
