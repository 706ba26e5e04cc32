/*
 * Bundles one media value with an image segmenter that may be absent.
 */
package unnamed

internal data class Params2(
    val media: ColorStop4,
    val segmenter: ImageSegmenter?
)
