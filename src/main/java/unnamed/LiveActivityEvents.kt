package unnamed

/**
 * The live-activity analytics events, with the properties their senders give (the key
 * "live_activity_type": "daily", "featured_recap", "expirations"...): requested when a live activity
 * is asked for, updated once it has been shown.
 */
data class LiveActivityRequestedEvent(val properties: Map<String, Any?>) : AnalyticsEvent

data class LiveActivityUpdatedEvent(val properties: Map<String, Any?>) : AnalyticsEvent
