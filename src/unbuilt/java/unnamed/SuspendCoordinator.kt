/*
 * Runs as a suspend lambda of two arguments whose work is chosen by variant. Variant 0 waits for
 * the first value from the primary holder's source. Variants 1 and 2 wait for the first value
 * matching a FlowPredicate from the first or second holder's source. invoke builds a fresh
 * instance with create and drives it through invokeSuspend. started records whether the wait has
 * begun, so a later call returns the delivered result instead of starting the wait again.
 */
package unnamed

/**
 * Suspend lambda that waits for a value from one of the [holder]'s sources, picked by [variant].
 */
class SuspendCoordinator(
    @JvmField val holder: SharedHolder,
    completion: CoroutineContinuation?,
    @JvmField val variant: Byte,
) : BaseSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Stays false until invokeSuspend first starts the wait. Every call after that is treated as a
     * resumption.
     */
    @JvmField
    var started = false

    /**
     * Copies holder and variant into a new instance with the given completion. value is not used,
     * and any variant other than 0 or 1 becomes 2.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        when (variant) {
            0.toByte() -> SuspendCoordinator(holder, completion, 0)
            1.toByte() -> SuspendCoordinator(holder, completion, 1)
            else -> SuspendCoordinator(holder, completion, 2)
        }

    /**
     * Casts the arguments to a scope and a continuation, creates a new instance, and runs its
     * first step with Unit. The scope is passed to create, which ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScopeHandle?
        val continuation = p2 as CoroutineContinuation?
        return when (variant) {
            0.toByte() -> (create(scope, continuation) as SuspendCoordinator).invokeSuspend(Unit)
            1.toByte() -> (create(scope, continuation) as SuspendCoordinator).invokeSuspend(Unit)
            else -> (create(scope, continuation) as SuspendCoordinator).invokeSuspend(Unit)
        }
    }

    /**
     * On the first call, rethrows a failed result, sets started, and calls the chosen wait,
     * returning its value or COROUTINE_SUSPENDED. On a resumption, checks the delivered result
     * with throwOnFailure and returns it as the lambda's value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (variant) {
            0.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        CoroutineErrors.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val source = (holder.primary as ResolvedFont).source
                    // started is set before the wait is called, so a resumption after suspending
                    // takes the resumed branch.
                    started = true
                    outcome = PagingUtils.first(source, this)
                    if (outcome == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            1.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        CoroutineErrors.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val values = (holder.first as ValueSource).values
                    val predicate = FlowPredicate(2, null, 3)
                    started = true
                    outcome = PagingUtils.firstMatching(values, predicate, this)
                    if (outcome == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        CoroutineErrors.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val state = (holder.second as StateSource).state
                    val predicate = FlowPredicate(2, null, 4)
                    started = true
                    outcome = PagingUtils.firstMatching(state, predicate, this)
                    if (outcome == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
