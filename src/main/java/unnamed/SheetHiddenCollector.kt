/*
 * Flow collector that ignores the emitted sheet value and runs the close callback once per
 * emission.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterialApi::class)
class SheetHiddenCollector(private val onClose: () -> Unit) : FlowCollector<ModalBottomSheetValue> {
    /**
     * Filtering to Hidden happens upstream, in VisibilityFilterCollector.
     */
    override suspend fun emit(value: ModalBottomSheetValue) {
        onClose()
    }
}
