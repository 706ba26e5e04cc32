package unnamed

import androidx.compose.ui.graphics.Color

/**
 * One of a group's media as a reply forwards it to another group (CacheManager.compose, read by
 * MultiTaskRunner variant 6; AppSyncTaskHandler's sync job reads the same shape): its id, what it
 * holds, when it was made and published, whether sending it notifies the groups, its metadata and
 * tags.
 */
data class ComposedMedia(
    val key: GroupMediaId,
    val attachment: MediaItemAttachment,
    val createdAt: Long,
    val publishedAt: Long?,
    val broadcast: Boolean,
    val metadata: Any?,
    val tags: List<Any?>,
)

/** What a media item holds: styled text, a media file, or a kind that can't be sent. */
sealed class MediaItemAttachment

data class TextAttachment(val text: String, val style: Color) : MediaItemAttachment()

data class MediaAttachment(
    val url: String,
    val thumbnailUrl: String?,
    val blurHash: String?,
    val mimeType: String?,
    val duration: Long?,
) : MediaItemAttachment()

data object UnsupportedAttachment : MediaItemAttachment()
