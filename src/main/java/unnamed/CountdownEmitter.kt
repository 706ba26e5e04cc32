/*
 * Emits a countdown to a flow collector: each pass reads the system clock, emits the milliseconds
 * left until deadlineMillis (clamped at zero), and stops once none remain; otherwise it waits for
 * the sub-second remainder and runs the next pass. invokeSuspend is a resumable state machine
 * where state 0 starts fresh, 1 resumes after an emit and 2 resumes after a delay. collector and
 * remainingMillis are saved before each suspension so the resumed call can continue where it left
 * off.
 */
package unnamed

class CountdownEmitter(
    val deadlineMillis: Long,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), Function2<FlowCollector<Any?>, Continuation<Any?>?, Any?> {
    /**
     * Milliseconds left as measured before the last suspension, kept unclamped so that a negative
     * value still ends the countdown on resume.
     */
    var remainingMillis: Long = 0
    var state: Byte = 0
    var collector: Any? = null

    override fun create(owner: Any?, context: Continuation<*>): Continuation<Unit> {
        val obj = CountdownEmitter(deadlineMillis, context)
        obj.collector = owner
        return obj
    }

    override fun invoke(p1: FlowCollector<Any?>, p2: Continuation<Any?>?): Any? {
        return (create(p1, p2) as CountdownEmitter).invokeSuspend(Unit)
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val input: Any? = ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        val sink = collector as FlowCollector<Any?>
        val flag = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val b: Byte = state
        if (b.toInt() != 0) {
            if (b.toInt() == 1) {
                val ll = remainingMillis
                ResultChecks.throwOnFailure(input)
                if (ll <= 0L) {
                    return Unit
                }
                val delayMs = ll % 1000L
                collector = sink
                remainingMillis = ll
                state = 2
                if (Delays.delayMillis(delayMs, this) === flag) {
                    return flag
                }
            } else {
                if (b.toInt() != 2) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(input)
            }
        } else {
            ResultChecks.throwOnFailure(input)
        }

        while (true) {
            val start: Long = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
            val remaining = deadlineMillis - start
            val clamped = if (remaining < 0L) 0L else remaining
            collector = sink
            remainingMillis = remaining
            state = 1
            if (sink.emit(clamped, this) === flag)
                return flag

            // Example: with 2500 ms left it emits 2500, then waits 500 ms so the next reading
            // lands near 2000; a negative reading emits 0 and ends the loop.
            if (remaining <= 0L) {
                break
            }
            // Wait until the next whole-second boundary
            val delayMs: Long = remaining % 1000L
            collector = sink
            remainingMillis = remaining
            state = 2
            if (Delays.delayMillis(delayMs, this) === flag)
                return flag
        }
        return Unit
    }
}
