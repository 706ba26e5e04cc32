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
) {
    /**
     * The user's stickers in their order (the user_sticker rows that the sticker store keeps), for
     * the live activities' sticker actions.
     */
    fun currentState(): List<MessageAppearance> {
        val stickers = ArrayList<MessageAppearance>()
        (stickerStore.dao as StickerDao_Impl).database.query("SELECT id, pack_id, url FROM user_sticker ORDER BY order_index", null).use { cursor ->
            while (cursor.moveToNext()) {
                stickers.add(MessageAppearance(StickerId(GroupId.parse(cursor.getString(0)), GroupId.parse(cursor.getString(1))), cursor.getString(2)))
            }
        }
        return stickers
    }
}
