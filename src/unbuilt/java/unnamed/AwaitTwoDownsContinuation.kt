/*
 * Keeps awaitTwoDowns' state across suspension: the fields hold its saved values and label marks
 * where to resume. On resume, invokeSuspend stores the result, sets label's top bit and re-enters
 * awaitTwoDowns with placeholder arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AwaitTwoDownsContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var scope: LayoutScopeExt? = null
    var firstPointer: ScreenPhase? = null
    var down: LazyHolder? = null
    var pointerReady: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return awaitTwoDowns(null, false, null, this)
    }
}
