package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

public enum class CoroutineStart {

    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED;

    @InternalCoroutinesApi
    public val isLazy: Boolean get() = this === LAZY

    /**
     * Starts the corresponding [block] as a coroutine with this coroutine start strategy.
     * When applied to [DEFAULT] start, it starts the coroutine in its [Continuation] using [startCoroutineCancellable].
     *
     * -   [DEFAULT] uses [startCoroutineCancellable].
     * -   [ATOMIC] creates the coroutine, intercepts it and resumes it directly.
     * -   [UNDISPATCHED] runs [block] right away in the caller's thread under the completion's thread context.
     * -   [LAZY] does nothing.
     */
    public operator fun <R, T> invoke(block: suspend (R) -> T, receiver: R, completion: Continuation<T>) {
        when (this) {
            DEFAULT -> block.startCoroutineCancellable(receiver, completion)
            // Uses a plain resume, unlike the cancellable start used by DEFAULT.
            ATOMIC -> block.createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
            UNDISPATCHED -> {
                val value = try {
                    val context = completion.context
                    // The completion's thread context is installed for the start and restored in
                    // finally, even when block throws.
                    val oldValue = updateThreadContext(context, null)
                    try {
                        block.startCoroutineUninterceptedOrReturn(receiver, completion)
                    } finally {
                        restoreThreadContext(context, oldValue)
                    }
                } catch (e: Throwable) {
                    // An exception thrown before the first suspension goes to completion, not to
                    // the caller.
                    completion.resumeWithException(e)
                    return
                }
                // COROUTINE_SUSPENDED means the block resumes completion itself later; any other
                // value is a synchronous result.
                if (value !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    completion.resume(value as T)
                }
            }
            // LAZY starts nothing here.
            LAZY -> Unit
        }
    }

}
