/*
 * Runs an action under the controller's join mutex and, only when the action returns true, flushes
 * the controller with the two flags while still holding it. The guard field stores the hash of the
 * calling coroutine context, so a nested call from the same context throws instead of suspending
 * on a lock it already holds.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext

internal class LockedSection(
    private val outer: MediaRoomController,
) {

    public suspend fun run(firstFlag: Boolean, secondFlag: Boolean, action: () -> Boolean) {
        val flushLock = outer.joinMutex
        val newOwnerHash =
            currentCoroutineContext()
                .hashCode()
        val currentOwnerHash =
            flushLock.guard as Int?

        if (currentOwnerHash == newOwnerHash) {
            val exception =
                IllegalStateException(
                    "Deadlock detected: " +
                        "Attempting to acquire lock that is already held by this coroutine. " +
                        "This will cause a deadlock. " +
                        "Check your call stack for nested withLock calls.",
                )
            LogHub.shared.error(
                "Deadlock detected: Attempting to acquire lock that is " +
                        "already held by this coroutine. " +
                        "This will cause a deadlock. " +
                        "Check your call stack for nested withLock calls.",
                exception,
            )
            throw exception
        }

        // The guard is set before lock() is called, so while another coroutine holds the mutex the
        // guard names this waiting caller, not the holder.
        flushLock.guard = newOwnerHash

        try {
            val mutex =
                flushLock.mutex

            mutex.lock()
            try {
                if (!action()) {
                    return
                }

                outer.flush(
                    firstFlag,
                    secondFlag,
                )
            } finally {
                mutex.unlock()
            }
        } finally {
            // Cleared in the outer finally, so a throwing action or flush still drops the
            // ownership mark after the mutex is released.
            flushLock.guard = null
        }
    }
}
