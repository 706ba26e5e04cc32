/*
 * Runs a request in a job of its own. sendRequest makes a Job that is a child of the request's job
 * and links cancellation of the calling coroutine's job to it. It then starts the work with async
 * in this scope and waits for the result.
 */
package unnamed

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext

interface SessionHandler : CoroutineScope, Closeable {
    fun onEvent(event: PipelineContext)

    @OptIn(InternalCoroutinesApi::class)
    suspend fun sendRequest(request: CallContext): SN0 {
        val job = request.job
        // Job(job) makes this a child of the request's job, so cancelling the request also cancels
        // this call.
        val cancellableJob = Job(job)
        val coroutineContext = this.coroutineContext + cancellableJob + ClientKeys.callContextKey
        // Ties the call's job to the job of the calling coroutine, if there is one.
        val parentHandle = currentCoroutineContext()[Job]?.invokeOnCompletion(
            onCancelling = true,
            invokeImmediately = true,
            handler = CallJobCancellingHandler(cancellableJob)
        )
        // Only registered when the caller's context had a Job; the handler receives that
        // registration's handle.
        parentHandle?.let { cancellableJob.invokeOnCompletion(ParentJobUnhandledExceptionHandler(it)) }
        return async(coroutineContext + ClientSessionRegistry(coroutineContext), block = SuspendLambda_SessionHandler_sendRequest_1_1(this, request, null)).await()
    }

    fun getCapabilities(): Set<IM0<*>>
}
