/*
 * Holds what is needed to draw a template preview. This includes the template type, items keyed by
 * id, the ids shown and their order, colors as ARGB ints, an optional background media id or URL,
 * a segmentation flag, stickers and an optional track.
 */
package unnamed

data class TemplatePreview(
    val templateType: TemplateType,
    val items: Map<String, TemplateItem>,
    val visibleItemIds: List<String>,
    val strokeColorArgb: Int?,
    val backgroundColorArgb: Int,
    val backgroundMediaId: GroupMediaId?,
    val backgroundUrl: String?,
    val useSegmentation: Boolean,
    val stickers: Map<String, String>,
    val track: ItemSource2?,
) {

    /**
     * For callers without stickers, this constructor puts DefaultStickers in the stickers slot and
     * keeps the primary argument order.
     */
    constructor(
        templateType: TemplateType,
        items: Map<String, TemplateItem>,
        visibleItemIds: List<String>,
        strokeColorArgb: Int?,
        backgroundColorArgb: Int,
        backgroundMediaId: GroupMediaId?,
        backgroundUrl: String?,
        useSegmentation: Boolean,
        track: ItemSource2?,
    ) : this(
        templateType,
        items,
        visibleItemIds,
        strokeColorArgb,
        backgroundColorArgb,
        backgroundMediaId,
        backgroundUrl,
        useSegmentation,
        DefaultStickers,
        track,
    )
}
