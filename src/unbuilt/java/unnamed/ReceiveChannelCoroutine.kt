/*
 * Coroutine whose receive() suspends on awaitInternal and returns that result with an unchecked
 * cast to T.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

private open class ReceiveChannelCoroutine<T>(
    context: CoroutineContext,
    active: Boolean
) : ContinuationBase<T>(context, true, active), TargetFactory<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun receive(): T = awaitInternal() as T
}
