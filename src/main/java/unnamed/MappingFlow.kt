/*
 * Turns a flow of Group into a flow of Loadable.Loaded, subscribing to upstream only when
 * collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(private val upstream: Flow<Group>) : Flow<Loadable.Loaded<Group>> {

    override suspend fun collect(collector: FlowCollector<Loadable.Loaded<Group>>) {
        upstream.collect(MappingCollector(collector))
    }
}
