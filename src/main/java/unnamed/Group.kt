/*
 * Holds one group's data as an immutable value record and gives screen-facing names to its related
 * kinds, participants and roles through nested aliases.
 */
package unnamed

/**
 * The opt-in is needed because JvmExposeBoxed on the id getter is an experimental standard-library
 * annotation.
 */
@OptIn(ExperimentalStdlibApi::class)
data class Group(
    @get:JvmExposeBoxed val id: GroupId,
    val type: ChannelType,
    val contentData: FriendAction,
    val name: String,
    val avatarUrl: String?,
    val participants: OwnerFlag,
    val collection: ItemSource,
    val replies: MessagesRead,
    val recaps: Recap,
    val background: GroupRole?,
    val updateTimestampMs: Long,
    val creationTimestampMs: Long,
    val utcOffsetMs: Long?,
    val isDeleted: Boolean,
    val flags: Map<String, Any>,
    val source: GroupSource,
) {
    /** The group kinds, a participant and its role, as the screens name them. */
    typealias Type = GroupType
    typealias Participant = Participant3
    typealias Role = MemberRole
}
