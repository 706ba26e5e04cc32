package unnamed

/**
 * The daily live activity (DisplayLiveActivity's daily kind): [state] says whether it is still
 * running.
 */
data class DailyNotification(val state: ActivityState) : WidgetAction()

/** The name DailyNotificationBuilder gives its input. */
typealias NotificationRequest = DailyNotification
