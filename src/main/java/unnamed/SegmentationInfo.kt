/*
 * Serializable record of a mask URL, optional coverage and its bounding edges.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SegmentationInfo(
    val maskUrl: String,
    val coverage: Float? = null,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
