package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class RequestProcessor(
    val groupRepository: GroupRepository,
    val stateStore: ItemStateStore,
    val roomConnector: RoomConnector,
) : FetcherBase() {

    override suspend fun doWork(target: Any?): Any? {
        // The target must be a GroupId, otherwise the cast throws.
        val groupId = (target as GroupId)
        // guess: a group the local store holds without a remote id is shown as stored; otherwise the
        // repository follows the remote id (or the id itself), and each group is validated.
        val groupStream = stateStore.stateFlow.map { it[ActionTarget(groupId)] }.distinctUntilChanged()
            .flatMapLatest { local ->
                if (local != null && local.remoteId == null) flowOf(local.local)
                else groupRepository.get(local?.remoteId ?: groupId, Limit.Full, Limit.Full).map { it.getOrThrow() }
            }
        // The group stream is collected on the shared work context. Each group comes as its
        // Outcome (the callers' form): Success with the valid group, Failure when it is not shown.
        return groupStream.map { group ->
            try { Success(validate(group)) } catch (e: GroupNotFoundException) { Failure(e) }
        }.flowOn(AppDispatchers.background)
    }

    /** Returns [group] if it is valid for its type, otherwise throws. */
    @Throws(GroupNotFoundException::class)
    suspend fun validate(group: Group): Group {
        if (group.isDeleted) throw GroupNotFoundException()
        // A P2P group whose source is none of these three types must have exactly two members.
        if (
            (group.type == GroupType.P2P) &&
            !(group.contentData is PendingPeer) &&
            !(group.contentData is RegisteredPeer) &&
            !(group.contentData is PendingFriend) &&
            (group.participants.size != 2)
        ) {
            throw GroupNotFoundException()
        }
        val textSource = group.contentData
        // A single-member P2P group with a text source is rejected when that user is the current
        // user.
        if (group.type == GroupType.P2P && textSource is RegisteredPeer && group.participants.size == 1) {
            if (textSource.userId == roomConnector.currentUserId().value) throw GroupNotFoundException()
        }
        val linkSource = group.contentData
        // Same rule for a link source.
        if (group.type == GroupType.P2P && linkSource is PendingFriend && group.participants.size == 1) {
            if (linkSource.userId == roomConnector.currentUserId().value) throw GroupNotFoundException()
        }
        // DIRECT needs exactly two members; SAVED and ROOM exactly one.
        if (group.type == GroupType.DIRECT && group.participants.size != 2) throw GroupNotFoundException()
        if (group.type == GroupType.SAVED && group.participants.size != 1) throw GroupNotFoundException()
        if (group.type == GroupType.ROOM && group.participants.size != 1) throw GroupNotFoundException()
        return group
    }
}
