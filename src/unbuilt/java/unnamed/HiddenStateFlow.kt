package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the hidden states of the modal bottom sheet.
 */
internal class HiddenStateFlow(private val upstream: Flow<ExpansionState>) :
    Flow<ExpansionState> {
    override suspend fun collect(collector: FlowCollector<ExpansionState>) {
        // Each collect subscribes to upstream again, wrapping the collector in the Hidden-only
        // filter.
        upstream.collect(HiddenStateFilter(collector))
    }
}
