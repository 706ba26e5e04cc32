/*
 * Lists the navigation targets; only the inbox and the media picker carry arguments, both with
 * defaults.
 */
package unnamed

sealed class Destination {
    data object AccountScreen : Destination()
    data class InboxScreen(val deeplink: DeeplinkWrapper? = null) : Destination()
    data class MediaPicker(val entryPoint: NavDestination.BottomBar.BottomBarEntry = NavDestination.BottomBar.BottomBarEntry.DefaultEntry) :
        Destination()
}
