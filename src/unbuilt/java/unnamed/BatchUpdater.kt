/*
 * Loads a list from the store and rebuilds every sticker row from it: each item becomes a
 * StickerEntity, and the whole set replaces the stored one inside the context that
 * service.repository supplies.
 */
package unnamed

import kotlinx.coroutines.withContext

class BatchUpdater(
    val store: HttpFetcher,
    val service: GroupSyncer
) {

    suspend fun update() {
        val images = store.fetchList()
        applyAll(images)
    }

    suspend fun applyAll(apis: List<MessageAppearance>) {
        // The order field is the item's position in the fetched list, so the stored order follows
        // the fetch order: the first item gets 0.
        val models = apis.mapIndexed { index, result ->
            val sticker = result.sticker
            StickerEntity(
                id = sticker.id,
                pack = sticker.packId,
                media = result.media,
                authorId = result.authorId,
                isLocal = result.isLocal,
                isFavorite = result.isFavorite,
                order = index
            )
        }

        withContext(service.repository) {
            service.replaceAll(models)
        }
    }

}
