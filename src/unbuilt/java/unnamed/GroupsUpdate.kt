/*
 * Event data class carrying an updated groups state as its payload.
 */
package unnamed

data class GroupsUpdate(
    val state: GroupsState,
) : BaseEvent2()
