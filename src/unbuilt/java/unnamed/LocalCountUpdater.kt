/*
 * Replaces a held Group with a new one, publishes how many items were added and clears that count
 * after a delay. The count is only computed for two combinations of remote and local kinds. In
 * those cases it fetches totals for the new and the old Group through the SavedItemResolver.
 * stateRef is written before any fetch, and countRef is written once with the result and later
 * possibly reset.
 */
package unnamed

import kotlinx.coroutines.delay

class LocalCountUpdater(
    private val stateRef: StateHolder<Group>,
    private val newState: Group,
    private val syncSource: GroupMedia?,
    private val checkLocal: Boolean,
    private val countRef: StateHolder<Int>,
    private val queue: SavedItemResolver
) {
    suspend fun update() {
        // Read before stateRef is overwritten, so the old Group is still available for the second
        // total.
        val previous = stateRef.value
        val last = previous.collection.last
        stateRef.value = newState

        val remote = syncSource?.kind
        val local = last?.kind
        
        // A REMOTE sync source with a LOCAL_PUBLISHING last item sets the flag. A LOCAL_PUBLISHING
        // sync source sets it only when checkLocal is true. A null syncSource never sets it.
        val updateFlag = (remote == ListValue.REMOTE && local == ListValue.LOCAL_PUBLISHING) || 
                        (checkLocal && remote == ListValue.LOCAL_PUBLISHING)

        // Difference between the new and the previous count, never below 1.
        val result = if (updateFlag) {
            val r1res = queue.fetch(FetchRequest(newState, true))
            // A failed fetch or a null actual counts as 0. For example, a failed first fetch
            // against an old total of 5 gives a diff of -5, which is raised to 1.
            val total1 = when (r1res) {
                is FetchSuccess -> r1res.value
                is FetchFailure -> null
            }?.actual ?: 0

            val r2res = queue.fetch(FetchRequest(previous, true))
            val total2 = when (r2res) {
                is FetchSuccess -> r2res.value
                is FetchFailure -> null
            }?.actual ?: 0

            val diff = total1 - total2
            if (diff >= 1) diff else 1
        } else {
            0
        }

        countRef.value = result
        // Zero only occurs when no update was flagged, so there is nothing to reset.
        if (countRef.value == 0) return

        // A LOCAL_PUBLISHING sync source leaves the count showing, with no timed reset.
        if (remote == ListValue.LOCAL_PUBLISHING) return

        // For example, a count of 3 stays visible for countResetDelay and then returns to 0.
        delay(countResetDelay)
        countRef.value = 0
    }
}
