/*
 * Broadcasts a payload-free change signal to collectors of changes without suspending the caller.
 */
package app.salo.platform.widget.group

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object HomeWidgetChanges {
    /**
     * One buffer slot lets tryEmit return without suspending.
     */
    private val mutableChanges = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val changes: SharedFlow<Unit> = mutableChanges.asSharedFlow()

    fun notifyChanged() {
        mutableChanges.tryEmit(Unit)
    }
}
