/*
 * Suspending block that animates the owner's sheet to HalfExpanded only when the swipe state's
 * anchors report that position through isItemSelected; otherwise it returns without moving.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ModalBottomSheetExpandContinuation(
    @JvmField val owner: BottomSheetController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val selectStateFlow: ItemScale<SheetPosition> = owner.swipeState.anchors()

        if (selectStateFlow.isItemSelected(SheetPosition.HalfExpanded)) {
            BottomSheetController.animateTo(SheetPosition.HalfExpanded, owner)
        }
    }
}
