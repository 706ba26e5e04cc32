/*
 * Pairs a back callback with its lifecycle owner, which may be null.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

data class OnBackPressedCallbackInfo(
    val callback: BackCallback,
    val owner: LifecycleOwner?
) : BackCallbackBase()
