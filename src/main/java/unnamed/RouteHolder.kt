package unnamed

/** The home navigator's screen to go to, as a HomeScreenRoute carries it. */
data class RouteHolder(@JvmField val route: NavigationDestination)
