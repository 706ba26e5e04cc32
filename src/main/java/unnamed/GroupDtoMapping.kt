package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * A fetched group (GroupDto) as the app's Group, and a group read back from the database rows
 * (ContentLoader saves the first and awaits the second). The database's group rows hold no
 * replies, so a group read back from them has none.
 */
fun GroupDto.toGroup(): Group = Group(
    id = groupId,
    type = type,
    contentData = contentData ?: NoneValue.INSTANCE,
    name = name,
    avatarUrl = avatarUrl,
    // guess: the dto has no time per participant, so the group's creation time stands for it.
    participants = LocalGroupParticipantsSource(
        participants.map { Participant3(it.profile.id.value, MemberRole.valueOf(it.role.uppercase()), creationTimestampMs, it.profile) },
        null,
    ),
    // ItemCollection keeps its last item, so an empty collection is the empty source.
    collection = if (collection.isEmpty()) EmptyTypingState else ItemCollection(collection),
    replies = ReplyList(replies.sortedBy { it.creationTimestampMs }),
    recaps = if (recaps.isEmpty() && recapCumulativeProgress == null) EmptyRangeHolder.INSTANCE
        else GroupRecaps(recapCumulativeProgress ?: EmptyRangeHolder.EMPTY_RANGE, recaps),
    background = background,
    updateTimestampMs = creationTimestampMs,
    creationTimestampMs = creationTimestampMs,
    utcOffsetMs = utcOffsetMs,
    isDeleted = false,
    flags = flags,
    source = PlaybackRoute.REMOTE,
)

/** A group's recaps and their cumulative progress. */
private class GroupRecaps(override val range: ProfileLink, override val all: List<Recap>) : Recap {
    override val size: Int get() = all.size
}

/** Writes a fetched group's row. */
suspend fun GroupDao.saveGroup(dto: GroupDto) = upsert(dto.toGroup())

/**
 * The group with [id] as the database holds it, with its participants (the signed-in account's
 * entry as the account's); null while there is no such row. Media and recaps are not joined here.
 */
@Suppress("UNCHECKED_CAST")
fun GroupFlows.flowsFor(id: GroupId): Flow<Group?> =
    combine(groups, participants, (participantsCombiner.third as RoomConnector).flow) { rows, members, account ->
        (rows as List<LocalGroup2>).firstOrNull { it.groupId == id }?.let { row ->
            val own = (members as List<LocalGroupParticipant>).filter { it.groupId == id }
                .map { Participant3(it.userId, it.status, it.timestampMs) }
            Group(
                row.groupId, row.type, row.contentData ?: NoneValue.INSTANCE, row.name, row.avatarUrl,
                LocalGroupParticipantsSource(own, own.firstOrNull { it.id == account.id.value }),
                EmptyTypingState, EmptyDraftState,
                row.recapCumulativeProgress?.let { GroupRecaps(it, emptyList()) } ?: EmptyRangeHolder.INSTANCE,
                row.background, row.updateTimestampMs, row.creationTimestampMs, row.utcOffsetMs, row.isDeleted,
                row.flags as Map<String, Any>, PlaybackRoute.REMOTE,
            )
        }
    }

/** A group without media (RoomOrSavedFactory's local groups). */
object EmptyTypingState : ItemSource() {
    override fun count(): Int = 0

    override fun items(): List<*> = emptyList<Any>()
}

/** A group without replies. */
object EmptyDraftState : MessagesRead
