package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * GroupMessageSender's body (MediaRepository kind 14's task): readies the request's groups for its
 * messages. Each target group is resolved to its remote id through the group coordinator
 * (MultiTaskRunner's group resolve, which creates a P2P, saved or room group on the server when it
 * is still local), then read once through the groups observer, which throws for a deleted or
 * malformed group. The result is the resolved groups, in the request's order.
 */
class StickerTask(
    @JvmField val request: SendMessageRequest,
    @JvmField val sender: GroupMessageSender,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val coordinator = sender.second as MultiTaskRunner
        val observeGroups = sender.third as RequestProcessor
        // guess: the message items themselves go on through the publish queue; no file holds that
        // request, so only the groups are resolved here.
        return request.groups.map { groupId ->
            val remoteId = coordinator.doWork(groupId) as GroupId
            @Suppress("UNCHECKED_CAST")
            (observeGroups.doWork(remoteId) as Flow<Group>).first()
        }
    }
}
