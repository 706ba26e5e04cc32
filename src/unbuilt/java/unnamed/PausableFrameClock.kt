/*
 * Wraps another frame clock so frame requests wait while a shared pause flag is set, then go to
 * the wrapped clock. A paused caller's continuation is parked in the controller's waiters list
 * under its lock. It stays suspended until something resumes it from there or it is cancelled.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PausableFrameClock(private val delegate: MonotonicFrameClock) : MonotonicFrameClock {

    private val pauseController = PauseController()

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        val paused = synchronized(pauseController.lock) { pauseController.paused }
        if (paused) {
            suspendCancellableCoroutine<Unit> { cont ->
                val added = synchronized(pauseController.lock) {
                    if (pauseController.paused) {
                        pauseController.waiters.add(cont)
                        true
                    } else {
                        false
                    }
                }
                if (!added) {
                    cont.resume(Unit)
                    return@suspendCancellableCoroutine
                }
                // Drops a cancelled continuation from the waiters so it is not kept or resumed
                // later.
                cont.invokeOnCancellation { pauseController.remove(cont) }
            }
        }

        // Pausing only delays the request; the frame time still comes from the wrapped clock.
        return delegate.withFrameNanos(onFrame)
    }
}
