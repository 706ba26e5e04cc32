/*
 * Keeps a page's design and makes changed copies of it; a caption set from blank or
 * whitespace-only input falls back to the template caption.
 */
package unnamed

data class LiveActivityPage(
    val id: String,
    val presetId: String,
    val design: Design,
    val templateCaption: String,
) {
    fun withDesign(design: Design): LiveActivityPage = copy(design = design)
    /**
     * Modified means the id no longer matches the preset id.
     */
    fun isModified(): Boolean = id != presetId

    fun withCaption(input: CaptionInput): LiveActivityPage {
        val s: String = input.text.ifBlank { templateCaption }
        val caption: ParticipantLookup = ParticipantLookup(text = s)
        return withDesign(design = design.withEntry(path = "caption", entry = caption))
    }
}
