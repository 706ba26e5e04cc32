package unnamed

/**
 * A use case over four or five collaborators; [variant] records which constructor built it: 0
 * group sync, 1 account preparation, or the byte given.
 */
class CompoundUseCase(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
) {
    constructor(first: GroupApiImpl, second: GroupRecapDao, third: MediaDao, fourth: RoomConnector, fifth: RemotePublisher) : this(0, first, second, third, fourth, fifth)
    constructor(first: AppScope, second: TokenRepository, third: ContactsLocalStore, fourth: AccountPreparationLocalStore) : this(1, first, second, third, fourth, null)
    constructor(first: GroupMessageSender, second: CompositeUseCase, third: SingleSourceUseCase, fourth: CacheManager, fifth: CacheManager, variant: Byte) : this(variant, first, second, third, fourth, fifth)
}
