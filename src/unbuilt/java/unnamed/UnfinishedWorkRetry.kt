/*
 * Logs a failed check for unfinished work, then suspends for a delay that grows with the attempt
 * number, in the shape of a flow retryWhen handler. It returns true once the delay ends, which
 * lets the retry go on.
 */
package unnamed

import kotlin.math.min

class UnfinishedWorkRetry(arity: Int, completion: ResumableContinuation6?) :
    SuspendLambdaBase(arity, completion), ComposableLambda2 {
    var resumed = false
    var cause: Throwable? = null
    var attempts = 0L
    /**
     * Each call builds a fresh instance that carries that call's cause and attempt count, so calls
     * share no state.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val collector = p1 as FlowCollector5
        val e = p2 as Throwable?
        val longValue = (p3 as Number).toLong()
        val completion = p4 as ResumableContinuation6?
        val retry = UnfinishedWorkRetry(4, completion)
        retry.cause = e
        retry.attempts = longValue
        return retry.invokeSuspend(Unit)
    }

    /**
     * This is a two-step state machine: the first entry logs and delays, and the resumed entry
     * only checks the result and returns true.
     */
    override fun invokeSuspend(p1: Any?): Any? {
        when (resumed) {
            true -> throwIfFailure(p1)
            else -> {
                throwIfFailure(p1)
                WorkLogger.get().error(
                    UnfinishedWorkConfig.TAG,
                    "Cannot check for unfinished work",
                    cause
                )
                // Wait longer with each attempt, up to the configured maximum
                val min = min(attempts * 30000L, UnfinishedWorkConfig.MAX_DELAY_MS)
                // The flag is set before suspending, so when the delay resumes, the call skips the
                // log and the delay.
                resumed = true
                if (delayFor(min, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
        }
        return true
    }
}
