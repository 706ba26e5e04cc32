package unnamed

data class GroupMediaFullscreenParams(
  val entryPoint: GalleryRoute,
  val allMedia: ItemSource,
  val selectedMedia: ColorScheme4,
  val openKeyboard: Boolean = false,
)
