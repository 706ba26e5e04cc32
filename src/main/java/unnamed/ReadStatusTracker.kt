package unnamed

/**
 * Tracks read status: the read-status store and the read-status provider over it.
 */
class ReadStatusTracker(
    @JvmField val readStatusStore: ChatReadStatusRepository,
    @JvmField val readStatusProvider: ReadStatusRefreshTask,
)
