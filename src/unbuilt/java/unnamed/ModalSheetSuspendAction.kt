/*
 * Suspending action that hides the given bottom sheet state when invoked in a coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class ModalSheetSuspendAction(
    val sheetState: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
