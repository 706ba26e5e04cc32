package unnamed

/** The web screen, showing [target]. */
data class WebScreen(@JvmField val target: ProfileData) : NavigationDestination()
