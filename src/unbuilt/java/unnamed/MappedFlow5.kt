/*
 * Turns each PickerResult from the upstream flow into a LibraryAction.OnSearchUpdate for the
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow5(private val upstream: Flow<MusicSearch.PickerResult>) : Flow<LibraryAction.OnSearchUpdate> {
    override suspend fun collect(collector: FlowCollector<LibraryAction.OnSearchUpdate>) {
        // A new wrapper is made on each collect call, so every collector gets its own.
        val mappingCollector = MappedFlowCollector(collector)
        upstream.collect(mappingCollector)
    }
}
