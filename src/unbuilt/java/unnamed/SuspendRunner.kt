/*
 * Starts a suspend block on a ScopeCoroutine without dispatch; if the block finishes at once, it
 * completes the coroutine with the result and returns the unboxed value or rethrows the failure,
 * otherwise it returns COROUTINE_SUSPENDED, as it also does while children must still finish.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun runSuspend(u: ScopeCoroutine, receiver: ScopeCoroutine, block: suspend ScopeCoroutine.() -> Any?): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, u)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    var coroutineSuspended = COROUTINE_SUSPENDED
    if (result != coroutineSuspended) {
        val result2 = u.makeCompletingOnce(result)
        if (result2 == COMPLETING_WAITING_CHILDREN) {
            return coroutineSuspended
        }
        if (result2 is CompletedExceptionally) {
            throw result2.cause
        }
        return unboxState(result2)
    }
    return coroutineSuspended
}
