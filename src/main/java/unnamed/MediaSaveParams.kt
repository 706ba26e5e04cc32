/*
 * Pairs one media item with whether to save it to the gallery.
 */
package unnamed

data class MediaSaveParams(
    val media: GroupMedia,
    val saveToGallery: Boolean,
) {
    override fun toString(): String = "Params(media=$media, saveToGallery=$saveToGallery)"
}
