package unnamed

/**
 * A live activity for several memories at once (DisplayLiveActivity's multiple_memory kind):
 * [media] holds the groups it went to and its author.
 */
data class MultipleMemoryNotification(val media: Media3) : WidgetAction()
