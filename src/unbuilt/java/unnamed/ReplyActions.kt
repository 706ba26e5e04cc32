/*
 * Groups a coroutine scope and the delete and report interactors with a mutex and a reply-event
 * flow exposed read-only.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex

internal class ReplyActions(
    val scope: CoroutineScope,
    val deleteReply: DeleteReplyInteractor,
    val reportReply: ReportReplyInteractor,
) {
    val lock = Mutex()
    /**
     * One extra buffer slot lets a single emit proceed without suspending while subscribers catch
     * up.
     */
    val events = MutableSharedFlow<ReplyEvent>(extraBufferCapacity = 1)
    val eventFlow = events.asSharedFlow()
}
