package unnamed

/**
 * Maps the account cache held by [cacheManager]; [variant] picks the mapping.
 */
class CacheMapper(
    @JvmField val cacheManager: CacheManager,
    @JvmField val variant: Byte,
)
