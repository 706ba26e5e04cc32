package unnamed

/** A written segmentation mask: its uri, the share of the image it covers, and its bounds. */
data class MaskResult(
    val uri: String,
    val coverage: Float?,
    val bounds: RegionBounds,
)

/** Edges of a region in source image pixels. */
data class RegionBounds(val left: Int, val top: Int, val right: Int, val bottom: Int)
