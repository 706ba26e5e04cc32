/*
 * Completion handler that cancels a ContinuationHolder when its job finishes, with a lock-free
 * step for reusable continuations.
 */
package unnamed

class CancelHandler(
    val deferred: ContinuationHolder,
) : CompletionHandlerBase() {

    override fun isCancellable(): Boolean = true

    override fun onCompletion(cause: Throwable?) {
        val job = getJob()

        // The token is computed once, and both the CAS below and cancel receive this same value.
        val token = deferred.cancellationCauseFor(job)
        if (deferred.isReusable()) {
            val cont = deferred.delegate as ReusableContinuation
            val offset = ReusableContinuation.stateOffset
            // Atomically hand the cause to a claimed continuation, or clear its state
            outer@ while (true) {
                val current = UnsafeHolder.unsafe.getObjectVolatile(cont, offset)
                val claimed = ContinuationMarkers.claimed
                // If the continuation is claimed, the token is written into its state and the
                // handler returns without calling cancel; if the state changes meanwhile, the
                // outer loop reads it again.
                if (current == claimed) {
                    do {
                        val unsafe = UnsafeHolder.unsafe
                        if (unsafe.compareAndSwapObject(cont, ReusableContinuation.stateOffset, claimed, token)) {
                            return
                        }
                    } while (unsafe.getObjectVolatile(cont, offset) === claimed)
                    continue
                }
                // If the state already holds a Throwable, the handler ends without doing anything
                // more.
                if (current is Throwable) {
                    return
                }
                // Any other state is cleared to null and then cancel runs; detachChild runs only
                // for holders that are not reusable.
                do {
                    val unsafe = UnsafeHolder.unsafe
                    if (unsafe.compareAndSwapObject(cont, ReusableContinuation.stateOffset, current, null)) {
                        break@outer
                    }
                } while (unsafe.getObjectVolatile(cont, offset) === current)
            }
        }

        deferred.cancel(token)
        if (!deferred.isReusable()) {
            deferred.detachChild()
        }
    }
}
