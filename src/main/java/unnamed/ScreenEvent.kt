package unnamed

/**
 * A screen's analytics events (ScreenTracking): it was opened, or closed, with the properties its
 * caller gives (for the onboarding, the page index); closing adds the time it was shown, in whole
 * seconds, as "duration".
 */
sealed interface ScreenEvent : AnalyticsEvent {
    val screen: NavigationScreen
    val properties: Map<String, Any>

    fun params(): Map<String, Any> = properties

    data class ScreenOpen(override val screen: NavigationScreen, override val properties: Map<String, Any>) : ScreenEvent

    data class ScreenClose(override val screen: NavigationScreen, override val properties: Map<String, Any>) : ScreenEvent
}
