package unnamed

/**
 * A screen the app can be opened on from outside (a link, a widget, a notification): the screen a
 * HomeRootDeeplink carries, which the home navigator goes to. AppWidgetRoute (configure a widget)
 * and AccountScreen are two.
 */
abstract class Screen2
