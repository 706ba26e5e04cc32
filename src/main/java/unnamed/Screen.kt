/*
 * Closed set of three destinations, so a when over Screen can be exhaustive.
 */
package unnamed

sealed class Screen {
    data object Inbox : Screen()
    data object Profile : Screen()
    data object Onboarding : Screen()
}
