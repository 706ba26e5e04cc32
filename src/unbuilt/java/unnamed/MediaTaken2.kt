/*
 * Media event carrying an optional item, metadata and live photo.
 */
package unnamed

data class MediaTaken2(
    val resource: MediaItem2?,
    val metadata: List<Any>,
    val liveActivityPhoto: String?
) : MediaEvent()
