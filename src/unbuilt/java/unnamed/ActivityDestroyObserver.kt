/*
 * Acts only on ON_DESTROY. It drops the held context and clears the store unless the destroy comes
 * from a configuration change. In either case it then closes the closeables.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class ActivityDestroyObserver(private val viewModel: Callback) : LifecycleEventObserver {
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		if (event == Lifecycle.Event.ON_DESTROY) {
			viewModel.contextHolder.value = null
			if (!viewModel.isChangingConfigurations) { // Only clear the view model if the activity is finishing
				viewModel.store().clear()
			}
			viewModel.closeables.close()
		}
	}
}
