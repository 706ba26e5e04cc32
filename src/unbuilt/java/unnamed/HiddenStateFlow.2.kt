/*
 * Flow that passes on only Hidden values from an upstream sheet-value flow by wrapping each
 * collector in VisibilityFilterCollector. Each collect call starts a new upstream collection.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterialApi::class)
class HiddenStateFlow(private val upstream: Flow<ModalBottomSheetValue>) : Flow<ModalBottomSheetValue> {
    override suspend fun collect(collector: FlowCollector<ModalBottomSheetValue>) {
        upstream.collect(
            VisibilityFilterCollector(collector)
        )
    }
}
