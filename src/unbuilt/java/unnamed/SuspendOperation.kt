/*
 * Runs as a suspend lambda over a MediaTransport whose work depends on variant. Variant 0 awaits
 * the transport's completion job and returns Unit. Any other variant collects the peer holder's
 * state through a CollectorAdapter, and invoke then reports COROUTINE_SUSPENDED whatever that step
 * returned. started marks that the first step has run, so a later invokeSuspend is treated as a
 * resumption.
 */
package unnamed

/**
 * Suspend lambda bound to a [MediaTransport]: variant 0 waits for the transport's completion,
 * any other variant collects the peer state and never returns normally.
 */
class SuspendOperation(
    @JvmField val transport: MediaTransport,
    completion: CoroutineContinuation?,
    @JvmField val variant: Byte,
) : BaseSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    /**
     * Any variant other than 0 becomes 1.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        when (variant) {
            0.toByte() -> SuspendOperation(transport, completion, 0)
            else -> SuspendOperation(transport, completion, 1)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScopeHandle?
        val continuation = p2 as CoroutineContinuation?
        return when (variant) {
            0.toByte() -> (create(scope, continuation) as SuspendOperation).invokeSuspend(Unit)
            else -> {
                (create(scope, continuation) as SuspendOperation).invokeSuspend(Unit)
                SuspendMarker.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * For variant 0, the first call rethrows a failed result, sets started, and awaits the job,
     * returning COROUTINE_SUSPENDED if the await suspends. A resumption only checks the result.
     * Both paths then end in Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        when (variant) {
            0.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val job = transport.completion
                    started = true
                    if (job.await(this) == suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }

            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        // A resumption of the collecting variant always throws the exception built
                        // from the result, so this branch never yields a value on resume.
                        throw CoroutineFailures.resumeException(result)
                    }
                    CoroutineErrors.stateError("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultUtils.throwOnFailure(result)
                    val state = transport.peerHolder.state as ObservableState
                    val collector = CollectorAdapter(16.toByte(), transport)
                    started = true
                    ObservableState.collect(state, collector, this)
                    // The first step returns COROUTINE_SUSPENDED whatever collect returned.
                    outcome = suspended
                }
                return outcome
            }
        }
    }
}
