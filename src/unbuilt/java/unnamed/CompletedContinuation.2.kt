/*
 * Represents a continuation that has already completed: reading its context or resuming it throws
 * IllegalStateException with the same message that toString returns.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public object CompletedContinuation : ContinuationHandle<Any?> {
    override val context: CoroutineContext
        get() = throw IllegalStateException("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        throw IllegalStateException("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
