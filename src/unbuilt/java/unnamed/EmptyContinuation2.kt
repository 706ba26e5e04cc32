/*
 * Continuation with an empty coroutine context that, when resumed, stores the given value in
 * result and drops its delegate.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class EmptyContinuation2 : PrivateCtorBase(), ResumableContinuation6 {
    @JvmField var readContinuation: ReadElementContinuation? = null
    @JvmField var unitResult: Unit? = null
    @JvmField var delegate: ResumableContinuation6? = null
    @JvmField var result: Any? = null

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(value: Any?) {
        // The delegate reference is cleared before the value is stored.
        delegate = null
        result = value
    }
}
