/*
 * Serializable record of a group with update timestamps and deletion flags.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GroupData(
    val group: GroupDto,
    val updateTimestampMs: Long,
    val lastUpdateTimestampMs: Long,
    val isDeleted: Boolean,
    val clearReplies: Boolean
)
