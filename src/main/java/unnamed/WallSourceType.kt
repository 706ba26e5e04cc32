package unnamed

/** The viewer opened from a group's media. */
enum class WallSourceType : GalleryRoute {
    GROUP,
}
