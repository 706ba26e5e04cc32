package unnamed

/** The viewer opened by a link rather than from a group, with the [source] that opened it. */
data class ForcedOpenState(@JvmField val source: FriendsWallSource) : GalleryRoute
