package unnamed

/**
 * The push notifications' analytics events. PushReceived is sent when a notification is shown,
 * with the notification's data (title, body, deeplink and type are reported).
 */
sealed class PushNotificationEvent : AnalyticsEvent {
    abstract val data: Map<String, Any?>

    data class PushReceived(override val data: Map<String, Any?>) : PushNotificationEvent()
}
