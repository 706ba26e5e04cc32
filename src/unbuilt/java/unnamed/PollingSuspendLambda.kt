/*
 * Runs one of two suspending loads on behalf of a PollingSource, chosen by mode. Mode 0 runs a
 * TaskLambda under withContext with the owner's flags, then returns what the resulting
 * ProviderFactory3 creates, or null when there is none. Mode 1 returns the result of
 * owner.loadCurrent. started records that the first step has run, so a resumed call treats its
 * input as that step's result instead of starting again.
 */
package unnamed

class PollingSuspendLambda(
    val owner: PollingSource,
    completion: CoroutineContinuation?,
    val mode: Byte
) : SuspendLambdaBase(2, completion), Function2<LaunchScope, CoroutineContinuation?, Any?> {
    var started: Boolean = false

    /**
     * The value is ignored. The copy keeps owner, maps mode 0 to 0 and any other mode to 1, and
     * starts with started false.
     */
    override fun create(value: Any?, context: CoroutineContinuation?): CoroutineContinuation {
        return when (mode) {
            0.toByte() -> PollingSuspendLambda(owner, context, 0)
            else -> PollingSuspendLambda(owner, context, 1)
        }
    }

    override fun invoke(p1: LaunchScope, p2: CoroutineContinuation?): Any? {
        return (create(p1, p2) as PollingSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(input: Any?): Any? {
        val flag = CoroutineMarker.COROUTINE_SUSPENDED
        var result2: Any?
        when (mode) {
            0.toByte() -> {
                result2 = null
                var result3: Any? = input
                // started is true only when this call resumes a suspension, and then input already
                // holds the withContext result.
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result2
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val flagsValue = owner.flags
                    val task = TaskLambda(2, null, 7)
                    // started is set before the call, so a resume after suspension takes the
                    // branch above.
                    started = true
                    result3 = Await.withContext(flagsValue, task, this)
                    if (result3 === flag) {
                        return flag
                    }
                }
                // A null result yields null; otherwise the provider's create() is returned.
                val provider = result3 as ProviderFactory3?
                if (provider != null) {
                    result2 = provider.create()
                }
                return result2
            }
            else -> {
                result2 = null
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(input)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result2
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    started = true
                    // The loadCurrent result is returned as it is, whether it is the suspension
                    // marker or a finished value.
                    return owner.loadCurrent(this).let {
                        if (it === flag) flag else it
                    }
                }
                // On resume, the value handed back by the suspended load becomes the result.
                return input
            }
        }
    }
}
