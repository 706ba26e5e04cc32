/*
 * Maps each upstream MediaItemsState to a pair of its filters and status, one pair per state, in
 * upstream order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MediaItemsStateFlow(private val upstream: Flow<MediaItemsState>) : Flow<Pair<List<MediaFilter>, MediaItemsState.Status>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<MediaFilter>, MediaItemsState.Status>>) {
        upstream.collect(MediaItemsCollector(collector))
    }

    /**
     * A new adapter is made for each collect call, and it holds only the downstream collector.
     */
    private class MediaItemsCollector(private val collector: FlowCollector<Pair<List<MediaFilter>, MediaItemsState.Status>>) : FlowCollector<MediaItemsState> {

        override suspend fun emit(value: MediaItemsState) {
            collector.emit(value.filters to value.status)
        }
    }
}
