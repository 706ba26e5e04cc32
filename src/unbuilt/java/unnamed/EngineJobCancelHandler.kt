/*
 * Completion callback that forwards an end onto engineJob. A non-null cause cancels it with an
 * "Engine failed" exception wrapping that cause. A null cause completes it instead, and both paths
 * log first.
 */
package unnamed

internal class EngineJobCancelHandler(private val engineJob: Cancellable) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            httpRequestLifecycleLogger.log("Cancelling request because engine Job failed with error: $cause")
            val engineFailed = CancellationExceptions.create("Engine failed", cause)
            engineJob.cancelWith(engineFailed)
        } else {
            httpRequestLifecycleLogger.log("Cancelling request because engine Job completed")
            engineJob.complete()
        }
    }
}
