/*
 * Sync state holding one group, printed as Set(group=...).
 */
package unnamed

data class SetGroupKey(
    val group: Group
) : SyncState() {

    override fun toString(): String = "Set(group=$group)"
}
