/*
 * Cancels the held coroutine scope when the listener gets onStart or onPause; onStop does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CoroutineScopeHolder2(val coroutineScope: CoroutineScope) : Listener {
    override fun onStart() {
        coroutineScope.cancel()
    }

    override fun onPause() {
        coroutineScope.cancel()
    }

    override fun onStop() {

    }
}
