/*
 * When Compose disposes the effect, dispose removes the held observer from the held lifecycle,
 * undoing the registration made in the effect.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class LifecycleObserverDisposer(
    val lifecycle: Lifecycle,
    val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
