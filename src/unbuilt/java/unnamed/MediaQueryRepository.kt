package unnamed

/**
 * Queries media through the account cache held by [cacheManager]; [variant] picks the query.
 */
class MediaQueryRepository(
    @JvmField val cacheManager: CacheManager,
    @JvmField val variant: Byte,
)
