package unnamed

/** Opens the home screen on [route]: the Screen2 that most home deeplinks carry. */
data class HomeScreenRoute(@JvmField val route: RouteHolder) : Screen2()
