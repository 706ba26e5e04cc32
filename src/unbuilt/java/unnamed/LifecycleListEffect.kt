/*
 * Keeps a ListObserver for the given list registered on the current lifecycle while this
 * composable is in composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner

@Composable
fun observeList(list: List<ValueEntry>) {
    val observer = remember(list) { ListObserver(list) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // A new list or lifecycle restarts the effect, so the old observer is removed before the new
    // one is added.
    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        LifecycleObserverDisposer(
            lifecycle = lifecycle,
            observer = observer
        )
    }
}
