/*
 * Holds one group's stored record: its id, name and optional avatar, type, three optional attached
 * values, creation and update times in milliseconds, an optional UTC offset, a deleted flag and a
 * flag map.
 */
package unnamed

data class LocalGroup2(
    val groupId: GroupId,
    val name: String,
    val avatarUrl: String?,
    val type: GroupType,
    val contentData: FriendAction?,
    val background: GroupRole?,
    val recapCumulativeProgress: ProfileLink?,
    val creationTimestampMs: Long,
    val updateTimestampMs: Long,
    val utcOffsetMs: Long?,
    val isDeleted: Boolean,
    val flags: Map<*, *>,
) {
    /**
     * Lists every property by name, under the label LocalGroup.
     */
    override fun toString(): String {
        return "LocalGroup(id=$groupId, name=$name, avatarUrl=$avatarUrl, type=$type, contentData=$contentData, " +
            "background=$background, recapCumulativeProgress=$recapCumulativeProgress, " +
            "creationTimestampMs=$creationTimestampMs, updateTimestampMs=$updateTimestampMs, " +
            "utcOffsetMs=$utcOffsetMs, isDeleted=$isDeleted, flags=$flags)"
    }
}
