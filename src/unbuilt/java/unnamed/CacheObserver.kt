package unnamed

/**
 * Observes the account cache held by [cacheManager].
 */
class CacheObserver(
    @JvmField val cacheManager: CacheManager,
)
