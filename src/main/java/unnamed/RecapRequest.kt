package unnamed

/**
 * A featured-recap live activity (DisplayLiveActivity's featured_recap_ready kind), for the recap
 * RecapNotificationJob picks.
 */
data class RecapRequest(val item: Digest) : WidgetAction()
