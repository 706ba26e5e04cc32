/*
 * Suspend lambda bound to a PanelController that emits one event into the owner's events. In the
 * non-zero case, it then cancels the owner's scope. invoke casts its arguments, gets a fresh
 * instance from create and starts it with invokeSuspend(Unit); on re-entry after a suspended emit,
 * the resume branch only rethrows failures. Case 0 emits CoroutineErrors, and any other case index
 * emits a Closed StateEvent.
 */
package unnamed

class StateEmitterLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Set just before emit, so re-entry after suspension takes the resume branch.
     */
    var resumed: Boolean = false
    val caseIndex: Byte
    val owner: PanelController
    constructor(owner: PanelController, completion: Continuation2?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.owner = owner
    }

    /**
     * The value argument is ignored; only the owner and the case index carry over into the new
     * instance.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        val owner = this.owner
        return when (caseIndex.toInt()) {
            0 -> StateEmitterLambda(owner, completion, 0)
            else -> StateEmitterLambda(owner, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val handle = p1 as ScopeHandle
        val completion = p2 as Continuation2
        return when (caseIndex.toInt()) {
            0 -> (create(handle, completion) as StateEmitterLambda).invokeSuspend(Unit)
            else -> (create(handle, completion) as StateEmitterLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this.owner
        when (caseIndex.toInt()) {
            0 -> {
                val coroutine_suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    }
                    else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                else {
                    ResultChecks.throwOnFailure(result)
                    val events = owner.events
                    resumed = true
                    if (events.emit(CoroutineErrors, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            else -> {
                val coroutine_suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    }
                    else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                else {
                    ResultChecks.throwOnFailure(result)
                    val events = owner.events
                    val closedEvent = StateEvent(PanelValue.Closed)
                    resumed = true
                    if (events.emit(closedEvent, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // The cancel runs only after the Closed event has been emitted, on both the direct
                // path and the resume path. A failed emit is rethrown first, so in that case the
                // scope is not cancelled.
                ScopeUtils.cancel(owner.scope, null)
                return Unit
            }
        }
    }
}
