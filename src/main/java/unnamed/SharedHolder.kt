package unnamed

/**
 * Holds five collaborators of a rooms use case; [variant] records which constructor built it: 0
 * friends (actual friends, stickers, inbox, account, account action), 1 account (user observer,
 * account reader, feature flags, home widget manager, account sync).
 */
class SharedHolder(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
) {
    constructor(first: ResolvedFont, second: StickerStateHolder, third: InboxController, fourth: RoomConnector, fifth: InterestsUpdater) : this(0, first, second, third, fourth, fifth)
    constructor(first: NotificationNotifier, second: AccountReader, third: FeatureFlagsProvider, fourth: CompositeUseCase, fifth: CompositeUseCase) : this(1, first, second, third, fourth, fifth)
}
