package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ActionSuspendLambda(
    val owner: MutableStateHolder,
    completion: ResumableContinuation6<Any?>?,
    val kind: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    var started = false
    var value: Any? = null

    /**
     * Each call builds a fresh lambda with the same owner and kind, holding the new event.
     */
    override fun create(value: Any?, completion: ResumableContinuation6<Any?>?): ResumableContinuation6<Any?> {
        val lambda = ActionSuspendLambda(owner, completion, kind)
        lambda.value = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as VisuallyBooted?, p2 as ResumableContinuation6<Any?>?) as ActionSuspendLambda).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val event = value as VisuallyBooted?
        val suspended = COROUTINE_SUSPENDED
        ResultChecks.throwOnFailure(result)

        if (!started) {
            // Kind 0 reacts to presence updates, every other kind to input changes
            val matches =
                if (kind == 0.toByte()) event is PresencesUpdated else event is InputChanged

            // value is cleared and started set before handle, so a resumed call rethrows a failure
            // or skips straight to returning Unit.
            if (matches) {

                value = null
                started = true

                // A suspension from handle is passed straight up to the caller.
                if (owner.handle(this) == suspended) {
                    return suspended
                }
            }
        }

        return Unit
    }

}
