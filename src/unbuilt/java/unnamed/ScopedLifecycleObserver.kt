/*
 * Cancels the held coroutine scope with a DefaultCancellation on both onStart and onStop; onPause
 * does nothing.
 */
package unnamed

class ScopedLifecycleObserver(scope: CoroutineScopeHolder) :
    Listener {
    val scope : CoroutineScopeHolder
    init {
        this.scope = scope
    }

    override fun onStart() {
        ScopeCancellation.cancel(this.scope, DefaultCancellation())
    }

    override fun onStop() {
        ScopeCancellation.cancel(this.scope, DefaultCancellation())
    }

    override fun onPause() {
    }
}
