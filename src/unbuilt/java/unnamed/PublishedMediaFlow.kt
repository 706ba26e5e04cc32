/*
 * Cold Flow that, on each collect, wraps the downstream collector in a MapCollector and collects
 * upstream, so every collector maps values to published-media sets on its own.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PublishedMediaFlow<T>(
    private val upstream: Flow<T>,
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(MapCollector(collector))
    }
}
