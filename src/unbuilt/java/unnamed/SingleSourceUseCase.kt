package unnamed

/**
 * A use case over one source; [variant] records which. The typed constructors set variants 0
 * (group info), 1 (cache) and 2 (holiday tree); the post cache comes with its own byte.
 */
class SingleSourceUseCase(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
) {
    constructor(first: GroupInfoDao) : this(0, first)
    constructor(first: CacheDao) : this(1, first)
    constructor(first: TreeWorkerClient) : this(2, first)
}
