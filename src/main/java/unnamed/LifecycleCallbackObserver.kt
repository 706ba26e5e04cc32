/*
 * Adapts a plain callback to a LifecycleEventObserver, passing each lifecycle event to it and
 * ignoring which owner sent it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleCallbackObserver(
    private val callback: (event: Lifecycle.Event) -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        callback.invoke(event)
    }
}
