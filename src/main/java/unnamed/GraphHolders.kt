package unnamed

// The graph's entries that InteractorFactory builds and that their readers (ComponentFactory's
// chat and sticker screens) only hand on: each holds what its case passes in.

/** Group events over the realtime socket (key app.salo.interactors.group.event.GroupEventNotifier, InteractorFactory case 13). */
class GroupEventNotifier(
    @JvmField val observeAccount: RoomConnector,
    @JvmField val remoteSink: RealtimeEventSender,
)

/** The face-swap sticker promo (key ...sticker.face_swap.FaceSwapStickersPromoProvider, InteractorFactory case 17). */
class FaceSwapStickersPromoProvider(
    @JvmField val appStore: AppLocalStore,
    @JvmField val stickerProvider: StickerStateHolder,
)

/** The sticker discovery (key app.salo.interactors.sticker.DiscoverStickers, InteractorFactory case 15) over its source. */
class DiscoverStickers(
    @JvmField val source: StickerDiscoverySource,
)

/** The inbox and the walls data provider together (InteractorFactory case 11). */
class InboxWallBinder(
    @JvmField val inboxProvider: InboxController,
    @JvmField val wallsProvider: FriendsWallActions,
)


