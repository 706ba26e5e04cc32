/*
 * Turns each upstream value into a GroupUpdate action carrying it as GroupState.Data.
 */
package unnamed

class GroupUpdateCollector(private val collector: FlowCollector<StateAction.GroupUpdate>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Throws ClassCastException for null or any non-Group value.
        val event = value as Group
        collector.emit(StateAction.GroupUpdate(AddFriendsToGroupState.GroupState.Data(event)))
    }

}
