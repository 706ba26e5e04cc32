package unnamed

import kotlinx.serialization.Serializable

/** A video's preview images (MediaThumbnailFetcher.loadThumbnailData): preview, segmented preview and blur hash. */
@Serializable
data class Preview3(
    val previewUrl: String?,
    val segmentedPreviewUrl: String?,
    val blurHash: String?,
)
