package unnamed

/** A sticker search's steps: Query, OnNew (the stickers found) and LoadFailed. */
sealed class StickerSearchAction
