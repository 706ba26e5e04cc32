/*
 * Provides a channel-producing coroutine builder and a helper that waits for the producer scope to
 * close. produce creates the channel, wraps it in a ProducerTask, registers the optional
 * completion handler, starts the task and returns it as the receiving side. awaitClose2 suspends
 * until close and then runs its cleanup block.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends until this producer scope is closed and then runs [block], also when the wait fails.
 */
suspend fun FlowHolder<*>.awaitClose2(block: () -> Unit) {
    // The scope must be the job of the calling coroutine. Any other caller gets an
    // IllegalStateException.
    check(coroutineContext[CoroutineJob.Key] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val cancellable = ResumableContinuation<Unit>(interceptContinuation(continuation), 1)
            cancellable.prepare()
            onClose { cancellable.resumeWith(Result.success(Unit)) }
            cancellable.awaitResult()
        }
    } finally {
        // This runs even when the wait ends by an exception such as cancellation.
        block()
    }
}


public fun <E> CoroutineHost.produce(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: OverflowPolicy,
    start: StartMode,
    onCompletion: ((Throwable?) -> Unit)?,
    block: suspend FlowHolder<E>.() -> Unit
): InboundChannel<E> {
    val channel = createChannel(capacity, onBufferOverflow)
    val newContext = mergedContext(context)
    val coroutine = ProducerTask(newContext, channel)
    if (onCompletion != null) coroutine.registerCompletion(onCompletion)
    // The same task is passed as both the receiver of block and the completion.
    start(block, coroutine, coroutine)
    return coroutine
}
