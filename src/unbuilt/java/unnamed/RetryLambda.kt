package unnamed

import kotlinx.coroutines.withContext

internal suspend fun FlowSource.retryLambda() {
    // The attempt is resolved before collecting so that a failure can be reported with it. Without
    // reconnectAttempts, it is loaded on contextHolder's context with no snapshot.
    val attempt = if (reconnectAttempts.isInitialized()) {
        attemptSource().fetch()
    } else {
        val snapshot: Snapshot? = null
        withContext(contextHolder.context) { loadAttempt(snapshot) }
    }

    // A failed collection is reported together with the attempt number and then rethrown.
    try {
        flowCollector.collectSafely()
    } catch (throwable: Throwable) {
        decoder.report(Transformer(throwable, attempt))
        throw throwable
    }
}
