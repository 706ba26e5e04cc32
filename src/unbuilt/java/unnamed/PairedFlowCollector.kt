/*
 * Forwards each received PickerGroupsState downstream as a Pair with a new AccountKey constructed
 * from groupId on every emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PairedFlowCollector(val collector: FlowCollector<Pair<AccountKey, PickerGroupsState>>, val groupId: String): FlowCollector<PickerGroupsState> {
	override suspend fun emit(value: PickerGroupsState) {
		val accountKey = AccountKey(groupId);

		collector.emit(kotlin.Pair(accountKey, value));
	}
}
