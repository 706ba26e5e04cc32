/*
 * A sticker search action whose only data is one query string.
 */
package unnamed

data class Query(
    val query: String,
) : StickerSearchAction()
