/*
 * Holds a template preview with its stickers, extra media and optional preview url.
 */
package unnamed

data class SavedRecapPreview(
    val preview: TemplatePreview,
    val stickers: Map<Any?, Any?>,
    val additionalMedia: List<Any?>,
    val previewUrl: String?,
)
