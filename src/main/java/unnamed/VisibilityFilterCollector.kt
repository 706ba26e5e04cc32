/*
 * Wraps another sheet-value collector so that only Hidden values reach it and every other value is
 * dropped.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterialApi::class)
class VisibilityFilterCollector(
    private val collector: FlowCollector<ModalBottomSheetValue>
) : FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        // Expanded and HalfExpanded values stop here, so downstream code reacts only once the
        // sheet is hidden.
        if (value == ModalBottomSheetValue.Hidden) {
            collector.emit(value)
        }
    }
}
