/*
 * Data class holding a list of GalleryRecap values as a GalleryBase subtype, with equality over
 * that list.
 */
package unnamed

data class OnGalleryUpdated(val recaps: List<GalleryRecap>) : GalleryBase()
