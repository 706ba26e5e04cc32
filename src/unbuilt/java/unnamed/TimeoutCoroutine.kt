/*
 * Task that cancels a scoped coroutine once its timeout elapses, with a CoroutineTimeoutException.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

private class TimeoutCoroutine<U, T : U>(
    @JvmField val timeoutMillis: Long,
    uCont: CoroutineContinuation<U>
) : ScopedCoroutine<T>(uCont.context, uCont), Runnable {
    /**
     * Meant to run when the timeout fires.
     */
    override fun run() {
        // If the context's delay source offers TimeoutDiagnostics, its message is used.
        val diagnostics = DelayResolver.delayOf(context) as? TimeoutDiagnostics
        var message: String? = null
        if (diagnostics != null) {
            timeoutMillis.toDuration(DurationUnit.MILLISECONDS)
            message = diagnostics.timeoutMessage()
        }
        // Otherwise the message reads, for example, "Timed out waiting for 500 ms".
        cancelCoroutine(CoroutineTimeoutException(message ?: "Timed out waiting for $timeoutMillis ms", this))
    }

    /**
     * Adds the timeout to the debug name.
     */
    override fun nameString(): String = super.nameString() + "(timeMillis=$timeoutMillis)"
}
