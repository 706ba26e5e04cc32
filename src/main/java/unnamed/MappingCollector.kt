/*
 * Wraps each Group from the upstream flow in Loadable.Loaded before passing it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(private val downstream: FlowCollector<Loadable.Loaded<Group>>) : FlowCollector<Group> {

    override suspend fun emit(value: Group) {
        downstream.emit(Loadable.Loaded(value))
    }
}
