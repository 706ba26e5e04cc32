package unnamed

/**
 * Pairs the account cache with the group post cache for the selection screens.
 */
class SelectBridge(
    @JvmField val cacheManager: CacheManager,
    @JvmField val postCache: CacheManager,
)
