package unnamed

/**
 * A screen of the home navigator, the one a RouteHolder carries (the inbox, a chat, a profile, the
 * web page, ...). ChatItemContent shows each kind, and a home deeplink opens one of them.
 */
abstract class NavigationDestination
