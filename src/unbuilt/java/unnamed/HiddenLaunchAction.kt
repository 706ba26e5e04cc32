/*
 * A click-style callback that hides the sheet in a new coroutine, but only if the sheet's state
 * accepts a change to Hidden.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HiddenLaunchAction(
    private val viewModel: SheetState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        if (viewModel.draggableState.confirmValueChange(SheetValue.Hidden))
            scope.launch { viewModel.hide() }
    }
}
