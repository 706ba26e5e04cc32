@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class PerformFlingContinuation(
    @JvmField val behavior: SnapFlingBehavior,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    // Holds the raw resumption value; Result.success(null) is stored as null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended function
        this.label = this.label or Int.MIN_VALUE
        // Re-enters performFling with null and zero arguments; this continuation, passed last,
        // carries the result and label it resumes with.
        return behavior.performFling(null, 0.0f, null, this)
    }
}
