/*
 * Sync state listing possibly null users under an optional sync id.
 */
package unnamed

data class Synced(val syncId: GroupId?, val users: List<SubKey?>) : SyncState()
