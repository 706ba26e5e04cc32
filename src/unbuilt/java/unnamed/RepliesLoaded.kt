/*
 * React state holding the loaded replies and an optional lastSeenMs value.
 */
package unnamed

data class RepliesLoaded(
    val lastSeenMs: LatencyResult?,
    val replies: RepliesState,
) : ReactBase()
