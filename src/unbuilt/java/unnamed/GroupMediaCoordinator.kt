package unnamed

/**
 * Coordinates group media: the group post cache, the sticker source and the group coordinator.
 */
class GroupMediaCoordinator(
    @JvmField val postCache: CacheManager,
    @JvmField val stickerSource: StickerSource,
    @JvmField val groupCoordinator: MultiTaskRunner,
)
