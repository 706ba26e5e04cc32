/*
 * Wraps a flow of item lists and seek requests, so that each collection sends every emission
 * through MappedItemsCollector and yields lists paired with applied indices.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedItemsFlow(
    private val source: Flow<Pair<List<MediaFilter>, SeekRequest>>,
    private val owner: MediaItemsCompositePlayer
): Flow<Pair<List<MediaFilter>, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<MediaFilter>, Int>>) {
        source.collect(MappedItemsCollector(collector, owner))
    }
}
