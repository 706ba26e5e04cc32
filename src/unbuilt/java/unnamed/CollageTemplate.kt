/*
 * Describes how a photo collage is laid out and styled: count, rotation, overlap, size spread,
 * scale, pull toward the centre, compaction, background, stroke and segmentation options. The
 * companion holds five fixed presets, and a template can nest a second template for larger photo
 * counts. As a data class, it compares and copies by value, and equality reaches into any nested
 * template.
 */
package unnamed

/**
 * The defaults are 15 photos, segmentation on with a ratio of 1, segmentedOnTop off, no
 * nonSegmentedMaxWidth, no style distribution and no highCountOverride, with its threshold at 16.
 * Values may be negative, as centerPull and compaction are in several presets.
 */
internal data class CollageTemplate(
    val photoCount: Int = 15,
    val maxRotation: Float,
    val overlapDensity: Float,
    val sizeVariation: Float,
    val baseScale: Float,
    val centerPull: Float,
    val compaction: Float,
    val backgroundMode: BackgroundMode,
    val hasStroke: Boolean,
    val useSegmentation: Boolean = true,
    val segmentationRatio: Float = 1f,
    val segmentedOnTop: Boolean = false,
    val nonSegmentedMaxWidth: Float? = null,
    val nonSegmentedStyleDistribution: List<Pair<PhotoStyle, Float>>? = null,
    val highCountOverride: CollageTemplate? = null,
    val highCountThreshold: Int = 16
) {
    /**
     * Only the second preset has a highCountOverride, and that nested template has none of its
     * own, so nesting here is one level deep.
     */
    companion object {
        /**
         * Presets one to four use the default 15 photos. The fifth asks for 13, lowers
         * segmentationRatio to 0.33 with segmented photos on top, and weights the unsegmented
         * styles 0.164 + 0.164 + 0.508 + 0.164 = 1.0, so POLAROID carries about half the weight.
         * Only the fourth turns segmentation off, and the fourth and fifth both have zero
         * rotation.
         */
        val templates: List<CollageTemplate> =
            listOf(
                CollageTemplate(
                    maxRotation = 8f,
                    overlapDensity = 0f,
                    sizeVariation = 0.8f,
                    baseScale = 1.4f,
                    centerPull = 0.003f,
                    compaction = -1.5f,
                    backgroundMode = BackgroundMode.MEDIA,
                    hasStroke = false,
                    nonSegmentedMaxWidth = 0.3f
                ),
                CollageTemplate(
                    maxRotation = 8f,
                    overlapDensity = 0.0f,
                    sizeVariation = 0.8f,
                    baseScale = 1.71f,
                    centerPull = 0.0f,
                    compaction = 0.0f,
                    backgroundMode = BackgroundMode.COLOR,
                    hasStroke = true,
                    nonSegmentedMaxWidth = 0.3f,
                    highCountOverride = CollageTemplate(
                        maxRotation = 8f,
                        overlapDensity = 0.0f,
                        sizeVariation = 0.4f,
                        baseScale = 1.4f,
                        centerPull = -0.03f,
                        compaction = -1.0f,
                        backgroundMode = BackgroundMode.COLOR,
                        hasStroke = true,
                        nonSegmentedMaxWidth = 0.3f
                    )
                ),
                CollageTemplate(
                    maxRotation = 8f,
                    overlapDensity = 0f,
                    sizeVariation = 0.4f,
                    baseScale = 0.78f,
                    centerPull = 0.025f,
                    compaction = -1.27f,
                    backgroundMode = BackgroundMode.MEDIA,
                    hasStroke = false
                ),
                CollageTemplate(
                    maxRotation = 0f,
                    overlapDensity = 0f,
                    sizeVariation = 0.69f,
                    baseScale = 0.54f,
                    centerPull = -0.002f,
                    compaction = -1.5f,
                    backgroundMode = BackgroundMode.COLOR_OR_WALLPAPER,
                    hasStroke = false,
                    useSegmentation = false
                ),
                CollageTemplate(
                    photoCount = 13,
                    maxRotation = 0f,
                    overlapDensity = 0.15f,
                    sizeVariation = 0.69f,
                    baseScale = 1.02f,
                    centerPull = 0.005f,
                    compaction = 0.0f,
                    backgroundMode = BackgroundMode.WALLPAPER,
                    hasStroke = true,
                    useSegmentation = true,
                    segmentationRatio = 0.33f,
                    segmentedOnTop = true,
                    nonSegmentedStyleDistribution = listOf(
                        PhotoStyle.REGULAR to 0.164f,
                        PhotoStyle.TAPE to 0.164f,
                        PhotoStyle.POLAROID to 0.508f,
                        PhotoStyle.POST_STAMP to 0.164f
                    )
                )
            )
    }
}
