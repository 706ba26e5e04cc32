package unnamed

import app.salo.YopeApplication

/**
 * A use case over two collaborators; [variant] records which pair it holds. Constructors with a
 * byte take it as the variant; the two without one set variants 0 (interest search) and 1
 * (account management with the home-widget use case).
 */
class CompositeUseCase(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {
    constructor(first: Set<DriverSource>, second: InterestCatalogLoader) : this(0, first, second)
    constructor(first: FriendManager, second: CompositeUseCase) : this(1, first, second)
    constructor(first: DataSourceAdapter, second: DisplayLiveActivity, variant: Byte) : this(variant, first, second)
    constructor(first: YopeApplication, second: MediaSessionHelper, variant: Byte) : this(variant, first, second)
    constructor(first: MultiTaskRunner, second: CacheManager, variant: Byte) : this(variant, first, second)
    constructor(first: SyncManager, second: GroupMessageSender, variant: Byte) : this(variant, first, second)
    constructor(first: CacheManager, second: CacheMapper, variant: Byte) : this(variant, first, second)
}
