/*
 * Stores group replies and reactions locally and sends them to a remote service. add inserts the
 * reply entity first, then posts it in the background and re-stores it with an error route if
 * posting fails. delete calls the service before recording the ids locally. react writes local
 * reaction records, then sends the reaction remotely.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GroupRepliesRepository(
    private val service: EntryDao,
    private val dao: ItemStorage,
    private val observeAccount: ObserveAccount,
) {
    suspend fun add(reply: RareGroupReply) {
        val me = observeAccount.current()
        val entity = PublishRequestFactory.create(me, reply)
        dao.insertItem(entity)
        // The launch is not awaited, so add returns after the local insert and posting failures
        // never reach the caller.
        AppCoroutineScope.instance.launch {
            // Up to two posting attempts, then the stored reply is marked as failed.
            var attempt = 0
            while (attempt < 2) {
                val result = runCatching {
                    service.updateEntry(reply.id.groupId, reply)
                }
                if (result.isSuccess) return@launch
                // The pause also runs after the second failure, so the error mark comes about one
                // second after the first attempt.
                delay(500)
                attempt++
            }
            dao.insertItem(ReplyEntity.withRoute(entity, PlaybackRoute.LOCAL_ERROR))
        }
    }

    suspend fun delete(key: GroupReplyId) {
        service.deleteEntry(key.groupId, key.replyId.toString())
        // If deleteEntry throws, nothing is saved locally.
        dao.saveToken(key.groupId.toString(), key.replyId.toString())
    }

    suspend fun react(
        reply: GroupReply,
        type: GroupReaction.ReactionType,
        shouldAdd: Boolean
    ) {
        val shouldSave = reply.content
        if (shouldSave is MediaAdded) {
            // Each media item gets its own record, e.g. media m1 in group 7 gives id "m1_7".
            val items = shouldSave
                .media
                .map { media ->
                    MediaReactionEntity(
                        id = "${media}_${reply.id.groupId}",
                        userId = observeAccount.current(),
                        type = type,
                        source = PlaybackRoute.LOCAL_PUBLISHING
                    )
                }
            if (shouldAdd) {
                dao.insertItems(items)
            } else {
                dao.replaceItems(items)
            }
        } else {
            val item = LocalGroupReplyReaction(
                id = "${reply.id.replyId}_${reply.id.groupId}",
                userId = observeAccount.current(),
                type = type,
                source = PlaybackRoute.LOCAL_PUBLISHING
            )
            if (shouldAdd) {
                dao.updateItem(item)
            } else {
                dao.deleteItem(item)
            }
        }
        // Local writes happen first and are kept if this call throws.
        service.insertEntry(
            reply.id.groupId,
            reply.id.replyId.toString(),
            GroupReplyReactionBody(type, shouldAdd)
        )
    }
}
