/*
 * Cold flow adapter that wraps each Group from the source in a GroupUpdateAction, collecting the
 * source once for each collect call.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ObservedFlow(private val source: Flow<Group>) : Flow<GroupAction3.GroupUpdateAction> {
    override suspend fun collect(collector: FlowCollector<GroupAction3.GroupUpdateAction>) {
        source.collect { item -> collector.emit(GroupAction3.GroupUpdateAction(item)) }
    }
}
