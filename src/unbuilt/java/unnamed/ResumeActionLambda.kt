/*
 * Runs one of two ResumeWorker operations, chosen by a variant byte, as a two-argument suspend
 * block. invoke gets a fresh copy from create, which keeps worker and reduces the variant to 0 or
 * 1, and starts it with Unit. On first entry invokeSuspend sets started and calls the chosen
 * operation with itself as continuation, returning the suspended marker if the operation yields
 * it. On resumption the body skips the call and finishes with Unit.
 */
package unnamed

/**
 * Suspend block that runs [ResumeWorker.performFirst] for variant 0 and
 * [ResumeWorker.performSecond] otherwise.
 */
class ResumeActionLambda(worker: ResumeWorker, completion: CoroutineContinuation?, variant: Byte) :
    SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    /** Set once the body has been entered. */
    @JvmField
    var started = false

    @JvmField
    val variant = variant

    @JvmField
    val worker = worker

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        when (variant.toInt()) {
            0 -> ResumeActionLambda(worker, completion, 0)
            else -> ResumeActionLambda(worker, completion, 1)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope?
        val completion = p2 as CoroutineContinuation
        return (create(scope, completion) as ResumeActionLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(input: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        // started separates first entry from resumption, so each instance calls its worker
        // operation at most once.
        if (started) {
            ResultChecks.throwOnFailure(input)
        } else {
            ResultChecks.throwOnFailure(input)
            started = true
            val outcome = when (variant.toInt()) {
                0 -> {
                    worker.performFirst(this)
                }
                else -> {
                    worker.performSecond(this)
                }
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
