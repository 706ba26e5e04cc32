package unnamed

/** Where the fullscreen media viewer was opened from (GroupMediaFullscreenParams.entryPoint). */
sealed interface GalleryRoute
