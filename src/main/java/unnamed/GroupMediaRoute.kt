package unnamed

/** The fullscreen media viewer with [params] (the friends wall's media, a group's media). */
data class GroupMediaRoute(@JvmField val params: GroupMediaFullscreenParams) : NavigationDestination()
