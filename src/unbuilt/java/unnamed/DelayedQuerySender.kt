package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Sends a typed query to its screen once the query delay has elapsed (moved
 * from TaskStateMachine kinds 23 and 25, whose other kinds wait on missing classes and library
 * internals). [label] holds the resume point and [first] / [second] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class DelayedQuerySender(
    @JvmField var first: Any?,
    @JvmField val second: Any?,
    continuation: Continuation<*>?,
    @JvmField val caseId: Byte
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var label: Byte = 0

    override fun create(c: Any?, continuation: Continuation<*>): Continuation<Unit> =
        DelayedQuerySender(first, second, continuation, caseId)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DelayedQuerySender).invokeSuspend(Unit)

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val c: Any? = ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        when (caseId.toInt()) {
            23 -> return resumeNumberQuery(c)
            25 -> return resumeStringQuery(c)
        }
        return null
    }

    private fun resumeNumberQuery(c: Any?): Any? {
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(c)
                // The event is sent only after the whole delay has elapsed. String input waits
                // textDelay and list input waits listDelay.
                val delay = QueryDelays.textDelay
                label = 1
                if (Delays.delayFor(delay, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultChecks.throwOnFailure(c)
            2 -> {
                ResultChecks.throwOnFailure(c)
                return Unit
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val query = first as QueryScreen
        val raw = second as String
        label = 2
        val l = query.send(TextQueryEvent(raw), this)
        if (l === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    private fun resumeStringQuery(c: Any?): Any? {
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(c)
                val delay = QueryDelays.textDelay
                label = 1
                if (Delays.delayFor(delay, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultChecks.throwOnFailure(c)
            2 -> {
                ResultChecks.throwOnFailure(c)
                return Unit
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val query = first as QuerySheet
        val raw = second as String
        label = 2
        val l = query.send(SheetTextEvent(raw), this)
        if (l === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}
