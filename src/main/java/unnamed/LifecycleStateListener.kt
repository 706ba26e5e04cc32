/*
 * Turns lifecycle events into a boolean callback: true on ON_START, and false on ON_STOP or
 * ON_DESTROY.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class LifecycleStateListener(
    @JvmField val callback: (Boolean) -> Unit
) : (Lifecycle.Event) -> Unit {

    override fun invoke(value: Lifecycle.Event) {
        // Other events, such as ON_CREATE or ON_RESUME, do not invoke the callback.
        when (value) {
            Lifecycle.Event.ON_START -> {
                callback(true)
            }

            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> {
                callback(false)
            }

            else -> {}
        }
    }
}
