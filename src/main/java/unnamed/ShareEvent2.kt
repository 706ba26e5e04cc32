package unnamed

/**
 * The share analytics events: the tap that starts a share, and its result once the target is
 * known. Each carries the share's tracking parameters (screen, link type, share tool...).
 */
sealed class ShareEvent2 : AnalyticsEvent {
    data class ShareTap(val params: Map<String, Any>) : ShareEvent2()

    data class ShareResult(val params: Map<String, Any>) : ShareEvent2()
}

/** Adds a tracking parameter; a null value adds nothing. guess: an enum goes in as its lowercase name. */
fun MutableMap<String, Any>.putTrackingValue(key: String, value: Any?) {
    when (value) {
        null -> Unit
        is Enum<*> -> put(key, value.name.lowercase())
        else -> put(key, value)
    }
}
