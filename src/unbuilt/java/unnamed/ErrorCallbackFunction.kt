/*
 * Adapts an ErrorCallback into a completion handler that ignores the cause and releases the
 * callback.
 */
package unnamed

private class ErrorCallbackFunction(
    val errorCallback: ErrorCallback
) : (Throwable?) -> Unit{
    override fun invoke(cause: Throwable?) {
        errorCallback.release()
    }
}
