/*
 * Bundles what a fullscreen group-media view is opened with: entry route, media source, selected
 * item, and keyboard flag.
 */
package unnamed

data class GroupMediaFullscreenParams(
  val entryPoint: GalleryRoute,
  val allMedia: ItemSource,
  val selectedMedia: GroupMedia,
  val openKeyboard: Boolean = false,
)
