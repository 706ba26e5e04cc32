/*
 * Forwards only Hidden bottom-sheet values to the downstream collector and drops every other
 * state.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterialApi::class)
class HiddenStateFilter(val downstream: FlowCollector<ModalBottomSheetValue>) : FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        // Each repeated Hidden value is passed on again, because nothing here removes duplicates.
        if (value == ModalBottomSheetValue.Hidden) {
            downstream.emit(value)
        }
    }
}
