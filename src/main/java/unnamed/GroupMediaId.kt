/*
 * Serializable pair that identifies one media item within one group.
 */
package unnamed

@kotlinx.serialization.Serializable
data class GroupMediaId(val mediaId: GroupId, val groupId: GroupId)
