/*
 * Suspends until the given modal bottom sheet state has finished hiding.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun deleteGroupMediaSheetSuspend(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
