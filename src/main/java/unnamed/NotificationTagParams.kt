package unnamed

/** Which live-activity notification to clear: the tag it was posted under (AppBackgroundTask kind 0). */
data class NotificationTagParams(val tag: String)
