package unnamed

/**
 * The user's stickers store (the sticker data provider's first collaborator, ServiceFactory4 case 2):
 * the sticker DAO over the user_sticker table (StickerSyncSuspend observes it through [dao]).
 */
class StickerStore(@JvmField val dao: StickerDao)
