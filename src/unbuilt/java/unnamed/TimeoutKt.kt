/*
 * Runs a block under a time limit. withTimeout and withTimeoutOrNull each build a TimeoutCoroutine
 * and pass it to runTimeoutBlock, which schedules the timeout on the caller context and runs the
 * block at once. A block that finishes without suspending has its outcome passed through
 * makeCompleting. Otherwise COROUTINE_SUSPENDED is returned. withTimeoutOrNull is a hand-written
 * state machine that turns its own coroutine's timeout into null.
 */
package unnamed

fun <U, T : U> runTimeoutBlock(
    coroutine: TimeoutCoroutine<U, in T>,
    function: (CoroutineScopeHolder, Continuation3<T>) -> Any?,
): Any? {
    val handle = DelayUtil.delayOf(coroutine.caller.context).scheduleTimeout(coroutine.timeoutMillis, coroutine, coroutine.context)
    // Disposing the scheduled handle on completion means a block that ends in time leaves no
    // timeout pending.
    JobUtils.invokeOnCompletion(coroutine, DisposeOnCompletion(handle))
    var result: Any? = try {
        if (function !is BaseContinuation) {
            startCoroutineUndispatched(function, coroutine, coroutine)
        } else {
            function.invoke(coroutine, coroutine)
        }
    } catch (e: Throwable) {
        // A throw from the block is wrapped so it goes through makeCompleting like a normal value.
        FailedResult(e)
    }
    var returned: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
    if (result !== returned) {
        val state = coroutine.makeCompleting(result)
        // On COMPLETING_RETRY, returned stays COROUTINE_SUSPENDED.
        if (state !== CoroutineState.COMPLETING_RETRY) {
            if (state is FailedResult) {
                val exception = state.exception
                // Only the timeout of this very coroutine is swallowed here
                if (exception !is CancellationWrapper || exception.coroutine !== coroutine) {
                    throw exception
                }
                // For this coroutine's own timeout, the block's outcome still wins: its exception
                // is rethrown, or else its value is returned.
                if (result is FailedResult) {
                    throw result.exception
                }
            } else {
                result = CoroutineState.unwrapValue(state)
            }
            returned = result
        }
    }
    return returned
}

fun withTimeout(timeMillis: Long, block: (CoroutineScopeHolder, Continuation3<Any?>) -> Any?, frame: ContinuationImpl): Any? {
    // A limit of 0 or less throws before the block starts.
    if (timeMillis <= 0L) {
        throw CancellationWrapper("Timed out immediately")
    }
    return runTimeoutBlock(TimeoutCoroutine<Any?, Any?>(timeMillis, frame), block)
}

/**
 * Runs [block] in a coroutine with a timeout of [timeMillis] and returns `null` when this timeout
 * was exceeded or when [timeMillis] is not positive.
 */
fun <T> withTimeoutOrNull(
    timeMillis: Long,
    block: ((CoroutineScopeHolder, Continuation3<T>) -> Any?)?,
    continuation: Continuation3<T>,
): Any? {
    // Resumes this function after the block has suspended
    @ContinuationMetadata(c = "kotlinx.coroutines.TimeoutKt", f = "Timeout.kt", l = [101], m = "withTimeoutOrNull")
    class TimeoutOrNullContinuation(completion: Continuation3<*>) : ContinuationImpl(completion) {
        var block: Function2<*, *, *>? = null
        var coroutineRef: LazyHolder<TimeoutCoroutine<*, *>>? = null
        var result: Any? = null
        var label = 0

        override fun invokeSuspend(result: Any): Any? {
            this.result = result
            label = label or Int.MIN_VALUE
            return withTimeoutOrNull<Any?>(0L, null, this)
        }
    }

    // A resumed frame has label 1 with the sign bit set; clearing the bit leaves 1 and reuses the
    // frame. Any other continuation gets a new frame wrapping it.
    val frame = if (continuation is TimeoutOrNullContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        TimeoutOrNullContinuation(continuation)
    }
    val result = frame.result
    val ref: LazyHolder<TimeoutCoroutine<*, *>>?
    val timeout: CancellationWrapper
    if (frame.label == 0) {
        ResultUtils.throwOnFailure(result)
        if (timeMillis <= 0L) {
            return null
        }
        ref = LazyHolder()
        timeout = try {
            frame.block = block
            frame.coroutineRef = ref
            // The label and ref are stored before the block runs, so a later resumption can find
            // the coroutine to compare against.
            frame.label = 1
            val coroutine = TimeoutCoroutine<T, T>(timeMillis, frame)
            ref.value = coroutine
            return runTimeoutBlock(coroutine, block!!)
        } catch (e: CancellationWrapper) {
            e
        }
    } else {
        if (frame.label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ref = frame.coroutineRef
        timeout = try {
            ResultUtils.throwOnFailure(result)
            // On resumption, a result that holds no failure is returned unchanged.
            return result
        } catch (e: CancellationWrapper) {
            e
        }
    }
    // Only a timeout raised by this call's coroutine becomes null; a CancellationWrapper from
    // another coroutine, such as an outer timeout, is rethrown.
    if (timeout.coroutine !== ref!!.value) {
        throw timeout
    }
    return null
}
