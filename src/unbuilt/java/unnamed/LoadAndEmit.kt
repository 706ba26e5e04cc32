/*
 * Fetches a result for the request from the source's loader, then emits one chat event on the
 * source's event flow carrying the request id and that result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoadAndEmit(
    private val source: SplitInboxFlowUpdate,
    private val request: PreviewRequest,
    private val kind: Byte // 0 emits ChatMessageRemoved, else ChatMessageUpdated
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result: RetryController = source.loader.fetch(request)
        if (kind.toInt() == 0) {
            source.events.emit(ChatMessageRemoved(request.id, result))
        } else {
            source.events.emit(ChatMessageUpdated(request.id, result))
        }
    }
}
