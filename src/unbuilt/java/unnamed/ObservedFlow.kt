package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each source group in an update action, one per item, in order.
 */
public class ObservedFlow(private val source: Flow<Group>) : Flow<GroupInfoAction.GroupUpdateAction> {
    override suspend fun collect(collector: FlowCollector<GroupInfoAction.GroupUpdateAction>) {
        source.collect { item -> collector.emit(GroupInfoAction.GroupUpdateAction(item)) }
    }
}
