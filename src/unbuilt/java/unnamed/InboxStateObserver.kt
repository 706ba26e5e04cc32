package unnamed

/**
 * Observes the inbox state: the inbox provider and the account cache.
 */
class InboxStateObserver(
    @JvmField val inboxProvider: InboxController,
    @JvmField val cacheManager: CacheManager,
)
