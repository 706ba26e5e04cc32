/*
 * After a conversation group is fetched, decides whether replies newer than timestamp must be
 * reloaded through the owner's ReplyRepository or the sync can report SyncStatus.unchanged.
 */
package unnamed

import java.util.Objects

class LatestMessageSync(
    private val owner: ComponentHolder,
    private val conversationId: GroupId,
) {
    suspend fun run(timestamp: Long, result: Result<ConversationGroup>, request: Account2): Any? {
        Objects.checkIndex(0, 3)
        // A failed fetch is treated like an absent group and yields unchanged.
        val group: ConversationGroup? = when (result) {
            is Success -> result.value
            is Failure -> null
        }
        if (group != null) {
            val lastAuthorId = group.replies.last?.authorId
            // Only reload when the latest reply is missing or was written by someone else
            if (lastAuthorId != request.id) {
                return (owner.quaternary as ReplyRepository).loadRepliesSince(conversationId, timestamp)
            }
        }
        return SyncStatus.unchanged
    }
}
