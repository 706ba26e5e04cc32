/*
 * Writes the request data and then flushes the output with the coroutine context and true, in that
 * order.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public suspend fun writeRequest(
    request: CallContext,
    output: RequestOutput,
    closeRequest: Boolean,
    flushRequest: Boolean,
    callContext: CoroutineContext
) {
    writeRequestData(request, output, closeRequest, flushRequest)
    flushOutput(request, output, callContext, true)
}
