/*
 * Adapts a flow of ChatRootState into a flow of NavigationTarget by wrapping each collector so
 * that every upstream value is forwarded as its params.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow3(private val upstream: Flow<ChatRootState>) : Flow<NavigationTarget> {
    override suspend fun collect(collector: FlowCollector<NavigationTarget>) =
        upstream.collect(MappingCollector(collector))

    private class MappingCollector(private val downstream: FlowCollector<NavigationTarget>) :
        FlowCollector<ChatRootState> {
        override suspend fun emit(value: ChatRootState) =
            downstream.emit(value.params)
    }
}
