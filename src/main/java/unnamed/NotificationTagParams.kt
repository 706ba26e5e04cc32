package unnamed

/**
 * The tag of a posted notification, for AppBackgroundTask kind 0, which cancels the notification
 * posted under it (and its group's summary when only the summary would be left). RemoteSink kind 12
 * clears the "rooms_owner_intro" notification with it.
 */
data class NotificationTagParams(val tag: String)
