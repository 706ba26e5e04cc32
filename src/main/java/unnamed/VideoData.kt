/*
 * Serializable pair of optional video URLs, one for preview and one segmented.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class VideoData(
    public val previewUrl: String?,
    public val segmentedUrl: String?,
)
