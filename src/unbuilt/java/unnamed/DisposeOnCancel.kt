/*
 * Cancellation handler that disposes the given handle on every call, whatever the cause, including
 * null.
 */
package unnamed

internal class DisposeOnCancel(val handle: Disposable) : CancellationHandler {

    override fun onCancellation(cause: Throwable?) {
        handle.dispose()
    }

    override fun toString(): String {
        return "DisposeOnCancel[$handle]"
    }
}
