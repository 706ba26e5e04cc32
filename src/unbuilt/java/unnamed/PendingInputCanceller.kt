/*
 * On every ON_STOP event, cancels pending input events on the activity window's decor view. It
 * does nothing when there is no window or no decor view yet.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PendingInputCanceller(private val activity: Callback) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) activity.window?.peekDecorView()?.cancelPendingInputEvents()
    }
}
