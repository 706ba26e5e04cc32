/*
 * Bundles a group with its streak restore result and an expiry time in milliseconds.
 */
package unnamed

data class GroupInfo2(
    val group: Group,
    val streak: RestoreResult,
    val expirationTimestampMs: Long,
)
