/*
 * Turns a flow of (account key, picker state) pairs into a flow of DataState<List<Group>>. collect
 * wraps the downstream collector in GroupsCollector and subscribes it upstream, so each pair is
 * mapped and re-emitted in order as it arrives.
 */
package unnamed

class GroupsMappingFlow(
    val upstream: FlowCollector2<Pair<AccountKey, PickerGroupsState>>
) : FlowCollector2<DataState<List<Group>>> {
    class GroupsCollector<T>(
        val downstream: ValueCollector<DataState<List<Group>>>
    ) : ValueCollector<Pair<AccountKey, PickerGroupsState>> {
        override suspend fun emit(value: Pair<AccountKey, PickerGroupsState>) {
            val (accountKey, state) = value
            val groups = state.groups.filter { group ->
                GroupAccounts.accountKeys(group).contains(accountKey)
            }
            // Matching groups take priority over load progress, so two matches yield Success even
            // while loading. With no match, Loading or Error is reported, and any other progress
            // yields Success with an empty list.
            val response: DataState<List<Group>> = if (groups.isNotEmpty()) {
                DataState.Success(groups)
            } else {
                when (state.loadProgress) {
                    is PickerGroupsState.LoadProgress.Loading -> DataState.Loading()
                    is PickerGroupsState.LoadProgress.Error -> DataState.Error
                    else -> DataState.Success(groups)
                }
            }
            downstream.emit(response)
        }
    }

    override suspend fun collect(collector: ValueCollector<DataState<List<Group>>>) {
        upstream.collect(GroupsCollector<Any?>(collector))
    }
}
