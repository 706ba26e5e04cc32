package unnamed

import java.util.concurrent.CancellationException

/**
 * Moved from ActionCoroutine kind 19: prepares the room capture and completes the content's
 * target with it or with the error. payload holds the prepare function and argument the
 * ContentState. Started tells invokeSuspend whether this is the first call or a resume after
 * prepare.
 */
class RoomCaptureCoroutine : SuspendLambdaBase, Function2<Any?, CoroutineContinuation?, Any?> {

    var receiver: Any? = null
    val argument: Any?
    var payload: Any? = null

    // Set once the suspending call has been started.
    var started: Boolean = false

    constructor(payload: Any?, argument: Any?, completion: Continuation<*>?) : super(2, completion) {
        this.payload = payload
        this.argument = argument
    }

    /** Builds a fresh instance that carries the captured fields; the lambda's argument becomes receiver. */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RoomCaptureCoroutine(payload, argument, completion).also { it.receiver = value }

    /**
     * The first run gets Unit as its result, so throwOnFailure passes and the not-started branch
     * runs.
     */
    override fun invoke(p1: Any?, p2: CoroutineContinuation?): Any? =
        (create(p1, p2) as RoomCaptureCoroutine).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        // When a callee returns this marker, the coroutine is suspended and must return it
        // unchanged; any other value is the finished result.
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        return run { // Prepares the room capture and completes the target with it or with the error
                val content = argument as ContentState
                // A cast failure to PreparedCapture is captured in the same way as an error from
                // prepare.
                val outcome: Any? = try {
                    val value: Any?
                    if (started) {
                        result.throwOnFailure()
                        value = result
                    } else {
                        result.throwOnFailure()
                        val prepare = payload as (Any?) -> Any?
                        receiver = null
                        started = true
                        value = prepare.invoke(this)
                        if (value === suspended) return suspended
                    }
                    value as PreparedCapture
                } catch (exception: Throwable) {
                    FailureResult(exception)
                }
                if (outcome !is FailureResult) {
                    (content.result as ActionCoroutineTarget).complete(outcome as PreparedCapture)
                }
                val failure = Outcome.exceptionOrNull(outcome)
                if (failure != null) {
                    // Cancellation is rethrown, and the target is left uncompleted.
                    if (failure is CancellationException) {
                        throw failure
                    }
                    // Any other failure is logged and passed to the target, so waiters see the
                    // error.
                    AppLog.log(LogLevel.WARN, "Room capture not prepared", failure)
                    (content.result as ActionCoroutineTarget).completeExceptionally(failure)
                }
                Unit
        }
    }
}
