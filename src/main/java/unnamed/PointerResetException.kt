package unnamed

import java.util.concurrent.CancellationException

private class PointerResetException : CancellationException("Pointer input was reset") {
    // The stack trace is left empty.
    override fun fillInStackTrace(): Throwable {
        // Skipping stack capture keeps throwing this cancellation cheap.
        stackTrace = emptyArray()
        return this
    }
}
