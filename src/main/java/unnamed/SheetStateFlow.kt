/*
 * Wraps a flow of bottom sheet values and hands each collector to HiddenStateFilter, so the
 * upstream is collected only when this flow is.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Hidden values of the upstream flow.
@OptIn(ExperimentalMaterialApi::class)
class SheetStateFlow(
    val upstream: Flow<ModalBottomSheetValue>
) : Flow<ModalBottomSheetValue> {

    override suspend fun collect(collector: FlowCollector<ModalBottomSheetValue>) {
        upstream.collect(HiddenStateFilter(collector))
    }
}
