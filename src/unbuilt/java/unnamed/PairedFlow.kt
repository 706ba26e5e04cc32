/*
 * Wraps an upstream PickerGroupsState flow so each collection runs through PairedFlowCollector,
 * which pairs every value with an AccountKey built from groupId.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairedFlow(val upstream: Flow<PickerGroupsState>, val groupId: String): Flow<Pair<AccountKey, PickerGroupsState>> {
	override suspend fun collect(collector: FlowCollector<Pair<AccountKey, PickerGroupsState>>) {
		upstream.collect(PairedFlowCollector(collector, groupId));
	}
}
