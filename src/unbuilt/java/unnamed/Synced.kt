/*
 * Marker state carrying an optional sync id and its synced users.
 */
package unnamed

data class Synced(
    val syncId: GroupId?,
    val users: List<User>
) : MarkerBase() {
    override fun toString(): String {
        return "Synced(syncId=$syncId, users=$users)"
    }
}
