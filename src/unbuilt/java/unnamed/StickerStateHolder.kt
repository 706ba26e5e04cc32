package unnamed

/**
 * The sticker data provider (registry key app.salo.interactors.sticker.StickerDataProvider,
 * ServiceFactory4 case 2): the sticker store, the account observer, the friend manager, the event
 * reporter, the account local store, the face-swap stickers and a context helper.
 */
class StickerStateHolder(
    @JvmField val stickerStore: StickerStore,
    @JvmField val sessionState: RoomConnector,
    @JvmField val friendManager: FriendManager,
    @JvmField val eventReporter: PollingController,
    @JvmField val accountStore: AccountLocalStore,
    @JvmField val faceSwapStickers: FaceSwapStickers,
    @JvmField val contextHelper: AppBackgroundTask,
)
