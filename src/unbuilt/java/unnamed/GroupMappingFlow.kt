package unnamed

/**
 * Wraps every [GroupList] emitted by [upstream] into [ProfileAction.OnGroupsData].
 */
class GroupMappingFlow(private val upstream: Flow<GroupList>) : Flow<ProfileAction.OnGroupsData> {

    override suspend fun collect(collector: FlowCollector<ProfileAction.OnGroupsData>) {
        upstream.collect(GroupMappingCollector(collector))
    }
}

class GroupMappingCollector<T>(private val collector: FlowCollector<ProfileAction.OnGroupsData>) :
    FlowCollector<T> {

    /**
     * Forwards the emitted group list downstream as [ProfileAction.OnGroupsData].
     */
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if upstream emits anything other than a GroupList,
        // since T itself is unconstrained.
        collector.emit(
            ProfileAction.OnGroupsData(value as GroupList)
        )
    }

}
