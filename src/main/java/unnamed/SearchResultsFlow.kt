/*
 * Wraps the upstream flow so that each list of profiles it emits reaches the collector as a
 * DiscoveryEvent.OnUsersFound event, in the same order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchResultsFlow(private val upstream: Flow<List<LightProfile>>) : Flow<DiscoveryEvent.OnUsersFound> {

    override suspend fun collect(collector: FlowCollector<DiscoveryEvent.OnUsersFound>) {
        upstream.collect {
            collector.emit(DiscoveryEvent.OnUsersFound(it))
        }
    }
}
