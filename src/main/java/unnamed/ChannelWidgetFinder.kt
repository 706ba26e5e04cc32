package unnamed

/**
 * Finds, for InboxController, what its widget request is given for the active channel and its
 * members. InboxController submits each non-null result and reads nothing from it, and the
 * message and profile stores it would look in are declared nowhere, so [find] has nothing to
 * compute yet: it is kept minimal and finds nothing (null), which InboxController skips.
 */
class ChannelWidgetFinder(
    private val messageStore: Any?,
    private val profileStore: Any?,
    private val sessionState: RoomConnector,
    private val cache: CacheManager,
) {
    fun find(channel: Any?, members: Any?): Any? = null
}
