/*
 * A StickerSearchAction that carries one query string and is compared by value.
 */
package unnamed

data class LoadFailed(val query: String) : StickerSearchAction()
