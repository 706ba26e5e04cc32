/*
 * Launches a teardown of the session's video pipeline and player under the session's operation
 * mutex, and returns its Job. An owner hash taken from the coroutine context guards against
 * re-entry. A final step clears the pending-teardown slot and the attempt count only if that slot
 * still holds this job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlin.concurrent.withLock

fun VideoSession.launchTeardown(scope: CoroutineScope): Job {
    // Declared before launch so the body's outer finally block can compare the slot against its
    // own Job.
    lateinit var teardownJob: Job
    teardownJob = scope.launch {
        try {
            val guard = operationGuard
            val ownerHash = currentCoroutineContext().hashCode()
            // Re-entering the guard from the coroutine that already holds it would suspend forever
            if (guard.ownerHash == ownerHash) {
                val message =
                    "Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls."
                val e = IllegalStateException(message)
                AppLog.error(message, e)
                throw e
            }
            guard.ownerHash = ownerHash
            try {
                guard.mutex.withLock {
                    activeKeys = LinkedHashSet()
                    pipelineProvider().stop()
                    pipelineProvider().release()
                    services.videoUtils.reset()
                    services.player().stop()
                }
            } finally {
                // Cleared even if a step throws, so a later call is not mistaken for re-entry.
                guard.ownerHash = null
            }
        } finally {
            // Runs after success, failure or cancellation alike.
            teardownLock.withLock {
                // Only clear the pending teardown if it is still this one
                if (pendingTeardown.value === teardownJob) {
                    pendingTeardown.value = null
                    attempts.value = 0
                }
            }
        }
    }
    return teardownJob
}
