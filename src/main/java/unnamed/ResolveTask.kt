package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MultiTaskRunner variant 5's background block (kind 15): resolves the event's query through the
 * runner's lookup, resolver and status report, and gives the resolved value.
 */
class ResolveTask(
    @JvmField val runner: MultiTaskRunner,
    @JvmField val event: ResolveEvent,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(p1: CoroutineScope): String = runner.resolveAndSend(event.query)
}
