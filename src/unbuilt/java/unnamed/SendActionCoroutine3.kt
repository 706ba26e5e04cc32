/*
 * Sends an inbox action by emitting it into the presenter's eventFlow, written out as a
 * two-argument SuspendLambda state machine. invoke makes a fresh copy bound to the given
 * continuation and starts it with a Unit result, and invokeSuspend uses label to tell the first
 * run from the resume after a suspended emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@kotlin.coroutines.jvm.internal.DebugMetadata(className = "app.salo.ui.composable.inbox.InboxPresenter\$sendAction\$1", sourceFile = "InboxPresenter.kt", lineNumbers = [93], methodName = "invokeSuspend")
class SendActionCoroutine3(
    val presenter: InboxPresenter,
    val action: InboxAction,
    completion: Continuation<in SendActionCoroutine3>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once emit has been called; any other value makes invokeSuspend
     * throw.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SendActionCoroutine3(
            presenter,
            action,
            completion as Continuation<SendActionCoroutine3>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SendActionCoroutine3).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                p1.getOrThrow()
                label = 1

                // If emit suspends, COROUTINE_SUSPENDED goes back to the caller, and the later
                // resume enters with label 1.
                if (presenter.eventFlow.emit(action, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // Rethrows a failure from emit; on success the block finishes with Unit.
            1 -> p1.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
