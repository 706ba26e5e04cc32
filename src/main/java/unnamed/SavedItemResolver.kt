/*
 * Computes a restore range for a group. doWork sends a SavedCheckRequest to checkSavedItems and
 * casts any other input to RangeRequest for fetchRange. checkSavedItems looks for a matching saved
 * group in the inbox state and passes it to fetchRange, or else returns the remote count.
 */
package unnamed

class SavedItemResolver(
    private val store: InboxController,
    private val remote: CacheManager
) : UseCase<Any?, Any?>() {
    override suspend fun doWork(params: Any?): Any? =
        if (params is SavedCheckRequest) checkSavedItems(params) else fetchRange(params as RangeRequest)

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchRange(request: RangeRequest): RestoreResult {
        val group = request.group
        // A non-saved group with no participants returns (0, 0) without calling the remote.
        if (group.type != GroupType.SAVED && group.participants.size == 0) {
            return RestoreResult(0, 0)
        }
        val outcome: Outcome = try {
            Success(remote.intercept(group, request.flag))
        } catch (e: Throwable) {
            Failure(e)
        }
        // A failure is logged here, then rethrown unchanged below.
        if (outcome is Failure) {
            Logger.error(outcome.error)
        }
        return when (outcome) {
            is Success -> {
                val (boundaryCount, startIndex) = outcome.value as Pair<Int, Int>
                // The start index is kept only when the boundary count is zero: (0, 7) gives
                // RestoreResult(0, 7), but (3, 7) gives RestoreResult(3, 0).
                RestoreResult(boundaryCount, if (boundaryCount == 0) startIndex else 0)
            }

            is Failure -> throw outcome.error
        }
    }

    suspend fun checkSavedItems(request: SavedCheckRequest): RestoreResult {
        val groupId = request.groupId.value
        // The first saved group the user is a participant of is used. Otherwise only the user's count is
        // returned, with start 0.
        val saved = store.groups.state.value.data.firstOrNull {
            it.group.type == GroupType.SAVED && it.group.participants.hasParticipant(groupId)
        }
        val group = saved?.group
        if (group != null) {
            return fetchRange(RangeRequest(group, true))
        }
        val count = remote.lookupTimestamp(groupId).first
        return RestoreResult(count, 0)
    }
}
