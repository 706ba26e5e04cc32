package unnamed

/**
 * The sticker source: the sticker data provider and the sticker repository.
 */
class StickerSource(
    @JvmField val dataProvider: StickerStateHolder,
    @JvmField val repository: StickerRepository,
)
