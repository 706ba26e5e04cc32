package unnamed

/**
 * A memory live activity (DisplayLiveActivity's memory kind): how it came to be shown, the memory
 * (a group media) and the group it was posted to. LiveActivityNotifier2 reads the memory as media.
 */
data class MemoryNotification(
    val mode: NotificationMode,
    @JvmField val memory: Media3,
    val recipient: PokeRecipient,
) : WidgetAction() {
    val media: Media3 get() = memory
}

/** The name LiveActivityNotifier2 gives its input. */
typealias LiveActivityRequest = MemoryNotification
