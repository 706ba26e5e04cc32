/*
 * Bundles a profile id with its group as one value-equal data object.
 */
package unnamed

data class GroupMembersProfileContextMenuParams(
    val profileId: String,
    val group: Group
)
