package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The launched block of AppStartupHooks (kind 11): runs one startup initializer in the launching
 * coroutine. A failure goes to the launch's exception handler.
 */
class InitializerRunner(
    private val task: SuspendAction,
    private val completion: Continuation<Any?>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { task.run() }).startCoroutineUninterceptedOrReturn(continuation)
}
