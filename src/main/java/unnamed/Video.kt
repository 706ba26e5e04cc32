package unnamed

import kotlinx.serialization.Serializable

/**
 * width, height and durationMs have no default, so decoding requires them.
 */
@Serializable
data class Video(
    val videoUrl: String,
    val previewUrl: String? = null,
    val segmentedUrl: String? = null,
    val width: Int,
    val height: Int,
    /** Hash of the preview, or null when absent. */
    val previewHash: String? = null,
    val creationTimestampMs: Long?,
    val durationMs: Long,
) : CommentValue()
