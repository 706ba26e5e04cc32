/*
 * Groups a collage template's seed, media, layout items and background choice.
 */
package unnamed

data class Result5(
    val seed: Int,
    val template: CollageTemplate,
    val templateType: TemplateType,
    val media: List<*>,
    val layoutItems: List<*>,
    val bgMedia: GroupMedia?,
    val bgColor: Int,
)
