/*
 * Flow of profile lists that collects the Result upstream through MappedCollector, so failed or
 * null results never reach the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedResultFlow(val upstream: Flow<Result<List<LightProfile>>>) : Flow<List<LightProfile>> {

    override suspend fun collect(collector: FlowCollector<List<LightProfile>>) {
        upstream.collect(MappedCollector(collector))
    }
}
