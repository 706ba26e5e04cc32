/*
 * When invoked, adds the observer to the lifecycle and returns a LifecycleObserverDisposer that
 * holds both. The scope argument is not read.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class LifecycleObserverEffect(
    val lifecycle: Lifecycle,
    val observer: LifecycleObserver
) : Function1<EffectScope, Any?> {
    override fun invoke(
        scope: EffectScope
    ): Any {
        lifecycle.addObserver(observer)
        return LifecycleObserverDisposer(lifecycle, observer)
    }
}
