package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The task that StateUpdateCoroutine3 launches (kind 21) for a chat link given by group id while
 * the rooms flag is on. guess: the group is looked up first; a room's link goes to the rooms screen
 * as a room request (as a rooms link does), any other opens its chat as the handler would have.
 */
@OptIn(ExperimentalStdlibApi::class)
class SuspendTaskLambda4 @JvmExposeBoxed constructor(
    private val id: GroupId,
    private val host: StateUpdateHost,
    private val screen: Screen2,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val group = runCatching { host.groups[id, Limit.None, Limit.None].first().getOrNull() }.getOrNull()
        if (group?.type == GroupType.ROOM) {
            host.sender.sink.send(null, ScreenRequest(id.toString(), null))
        } else {
            host.navigate(screen, true)
        }
    }
}
