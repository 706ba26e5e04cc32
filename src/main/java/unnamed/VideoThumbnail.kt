package unnamed

/** An exported video range (MediaThumbnailFetcher.createVideoThumbnail): its duration, size and file uri. */
data class VideoThumbnail(
    val durationMs: Long,
    val thumbnailSize: Dimensions,
    val fileUri: String,
)
