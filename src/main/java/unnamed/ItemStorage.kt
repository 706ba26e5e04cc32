/*
 * Suspending storage contract that saves a token and inserts, replaces, updates or deletes reply
 * and media-reaction entities.
 */
package unnamed

interface ItemStorage {
    suspend fun saveToken(value: String, token: String)

    suspend fun insertItems(items: List<MediaReactionEntity>)

    suspend fun insertItem(item: ReplyEntity)

    suspend fun replaceItems(items: List<MediaReactionEntity>)

    suspend fun deleteItem(item: LocalGroupReplyReaction)

    suspend fun updateItem(item: LocalGroupReplyReaction)
}
