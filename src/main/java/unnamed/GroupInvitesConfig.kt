/*
 * Bundles three integer counts, desired, accepted and required, with data-class value equality.
 */
package unnamed

data class GroupInvitesConfig(
    val desired: Int,
    val accepted: Int,
    val required: Int,
)
