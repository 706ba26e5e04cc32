/*
 * Sends one request over the transport and suspends until a listener completes the deferred or the
 * ApiClient2 timeout runs out. A PendingRequest holding the id, the Base64-encoded URL and the
 * deferred is registered before sending. It is unregistered in finally whatever the outcome.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class SocketRequestJob(private val eventId: Int, private val state: ApiClient2, private val payload: ByteArray) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        val encode = Base64Encoder.encode(state.url)
        val timeout = state.timeout
        // Parenting the deferred to the caller's Job ties it to that scope; it is cancelled on
        // both failure paths so an incomplete child does not keep the parent open.
        val requestScope = CompletableDeferred<Any?>(coroutineScope.coroutineContext[Job])
        val requestId = eventId
        val request = PendingRequest(requestId, encode, requestScope)
        // The request is registered under its event id and under id 65535.
        state.transport.addListener(requestId, request)
        state.transport.addListener(65535, request)

        try {
            val res = state.transport.send(requestId, encode, payload)
            if (res is Failure) {
                throw when (val error = res.error) {
                    is ThrownError -> Exception(error.throwable.message)
                    is NotConnected -> Exception("Socket not connected")
                }
            }
            return withTimeout(timeout) { requestScope.await() }
        } catch (e: TimeoutCancellationException) {
            LogSink.warn("SocketService::request timeout after ${DurationFormatter.format(timeout)} for event $requestId")
            requestScope.cancel(null)
            throw ResponseTimeoutException("Response timeout after ${DurationFormatter.format(timeout)} for event $requestId", 1)
        } catch (e: Exception) {
            Logger.error("SocketService::request for $requestId failed", e)
            requestScope.cancel(null)
            throw e
        } finally {
            state.transport.removeListener(requestId, request)
            state.transport.removeListener(65535, request)
        }
    }

}
