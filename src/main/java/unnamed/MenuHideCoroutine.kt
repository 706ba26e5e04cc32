/*
 * Wraps a bottom sheet state so a launched coroutine can hide it by calling hide.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class MenuHideCoroutine(
    private val sheetState: ModalBottomSheetState
) {
    suspend fun hide() {
        sheetState.hide()
    }
}
