package unnamed

/**
 * The EventHub kind that InteractorFactory case 15 builds for DiscoverStickers from the account
 * observer, the app scope and the Klipy API (EventHub holds no constructor or body for it): the
 * sticker discovery's source. Its reader, DiscoverStickers, is not in the first commit, so it only
 * holds the three.
 */
class StickerDiscoverySource(
    @JvmField val observeAccount: RoomConnector,
    @JvmField val appScope: AppScope,
    @JvmField val klipyService: KlipyService,
)
