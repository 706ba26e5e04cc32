package unnamed

/** Asks to add the home-screen widget for the group [groupId]. */
data class AddWidgetRoute(val groupId: String) : Screen2()
