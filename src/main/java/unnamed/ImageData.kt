/*
 * Serializable image record holding a URL, width, height and nullable segmentation info.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ImageData(
    val url: String,
    val width: Int,
    val height: Int,
    val segmented: SegmentationInfo?,
) : Settings4() {
    /**
     * Follows the default data-class format but labels the output Image.
     */
    override fun toString(): String = "Image(url=$url, width=$width, height=$height, segmented=$segmented)"
}
