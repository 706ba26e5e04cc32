/*
 * Ties a CancellableJob to a Lifecycle: start registers this binding as an observer, stop
 * unregisters it, and a destroy event received while registered cancels the job with a null cause.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class LifecycleObserverBinding(
    private val lifecycle: Lifecycle,
    private val observer: CancellableJob,
) : Startable, DestroyObserver {
    override fun stop() {
        lifecycle.removeObserver(this)
    }
    override fun start() {
        lifecycle.addObserver(this)
    }
    override fun onDestroy(owner: LifecycleHost) {
        observer.cancel(null)
    }

}
