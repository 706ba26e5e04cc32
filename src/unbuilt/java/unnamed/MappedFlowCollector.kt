package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class MappedFlowCollector<T>(
    private val collector: FlowCollector<List<FeatureFlag<*>>>,
) : FlowCollector<T> {
    /**
     * A value that is not a SyncedState fails the cast; otherwise FeatureFlag.all is emitted
     * regardless of the state's contents.
     */
    override suspend fun emit(value: T) {
        // Each synced state is mapped to the list of feature flags
        value as SyncState.SyncedState
        val mapped = FeatureFlag.all
        collector.emit(mapped)
    }
}
