package unnamed

import java.util.concurrent.CancellationException

/**
 * Cancellation raised when waiting takes longer than the given number of milliseconds.
 * It carries no stack trace.
 */
public class WaitTimeoutException(time: Long) : CancellationException("Timed out waiting for $time ms") {
    /**
     * No stack is captured, so creating each timeout is cheap. The trace is always empty.
     */
    public override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray<StackTraceElement>()
        return this
    }
}
