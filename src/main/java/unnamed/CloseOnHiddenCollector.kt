/*
 * Calls onClose for every sheet value it receives and ignores the value itself; InfoPopUp feeds it
 * only Hidden values through SheetStateFlow.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterialApi::class)
class CloseOnHiddenCollector<T>(val onClose: () -> Unit) : FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        onClose()
    }
}
