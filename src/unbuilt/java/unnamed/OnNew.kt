/*
 * Sticker search action carrying a query and its matching stickers.
 */
package unnamed

internal data class OnNew(
    val query: String,
    val stickers: List<ListingItemFlowLoading>,
) : StickerSearchAction()
