package unnamed

import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GroupRepository constructor(
    val service: RecordDao,
    private val groupDao: GroupDao,
    private val updateManager: UpdateManager
) {
    private val scope = CoroutineScope(Dispatchers.Default)

    // One entry per active collector, so the same id may appear more than once
    private val groupsState: MutableStateFlow<List<GroupId>> = MutableStateFlow(emptyList())

    /**
     * Map from each observed id to one shared flow. Replay 1 lets a new collector get the current
     * map at once.
     */
    private val groupFlows: SharedFlow<Map<GroupId, Flow<Result<Group>>>> = groupsState
        .map { it.toSet() }
        .distinctUntilChanged()
        .scan(emptyMap<GroupId, Flow<Result<Group>>>()) { previous, ids ->
            // Groups that were already observed keep their shared flow
            ids.associateWith { id ->
                previous[id] ?: run {
                    val request = GroupUpdateManager.GroupRequest(id)
                    // Wrapping in flow defers observe until the first collector, since WhileSubscribed
                    // starts sharing on first subscription and stops after the last one leaves.
                    flow<Result<Group>> { emitAll(updateManager.observe(request)) }
                        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)
                }
            }
        }
        .shareIn(scope, SharingStarted.Eagerly, replay = 1)

    suspend fun create(): Group {
        // The service's create (findLatest here) answers the new group; its client throws on a null body.
        val group = service.findLatest()!!
        groupDao.upsert(group)
        return group
    }

    /**
     * A page of the account's groups from the server (v1/group/participated), the [limit] most
     * recently updated before [beforeTimestampMs] (null: the newest), saved locally.
     */
    suspend fun participated(limit: Int, beforeTimestampMs: Long?): List<Group> =
        service.findPage(limit, beforeTimestampMs, null, null).onEach { groupDao.upsert(it) }

    /** A new group named [name]: created on the server, then given the name (its appearance), saved locally. */
    suspend fun create(name: String): Group {
        val group = create()
        service.update(group.id, GroupAppearanceUpdate(name, group.avatarUrl))
        return group.copy(name = name).also { groupDao.upsert(it) }
    }

    /** The remote P2P group with a registered peer, by the peer's user id. */
    suspend fun byPeer(userId: String): Group = byParticipant(userId)

    /** The remote P2P group with [participantId], saved locally like a created group. */
    suspend fun byParticipant(participantId: String): Group = service.findP2P(participantId).also { groupDao.upsert(it) }

    /** The account's remote saved group, saved locally. */
    suspend fun saved(): Group = service.findOwn("saved").also { groupDao.upsert(it) }

    /** The account's remote room group, saved locally. */
    suspend fun room(): Group = service.findOwn("room").also { groupDao.upsert(it) }

    /**
     * The remote call runs first; if it throws, the local row stays.
     */
    suspend fun delete(group: Group) {
        service.insert(group.id)
        groupDao.deleteGroupById(group.id.toString())
    }

    private suspend fun syncGroup(groupId: GroupId, mediaLimit: Limit, repliesLimit: Limit): Result<Group> {
        val result = runCatching {
            val group = service.findOne(groupId, mediaLimit.limitToInt(), repliesLimit.limitToInt())
            groupDao.upsert(group)
            group
        }
        val error = result.exceptionOrNull()
        // The server no longer has the group, so the local copy goes too
        if (error is HttpStatusException && error.status == HttpStatusCode.NotFound) {
            groupDao.deleteGroupById(groupId.toString())
        }
        return result
    }

    /**
     * Keeps the earliest items. Media ties on createdAt are ordered by id. With a limit of 2 and 5
     * items, the two oldest remain.
     */
    private fun filterGroup(group: Group, mediaLimit: Limit, repliesLimit: Limit) = group.copy(
        // An ItemCollection keeps its last item, so a group left without media gets the empty source.
        collection = (group.collection.items() as List<GroupMedia>)
            .sortedWith(compareBy({ it.creationTimestampMs }, { it.id.mediaId.toString() }))
            .take(mediaLimit.limitToInt())
            .let { if (it.isEmpty()) EmptyTypingState else ItemCollection(it, null) },
        replies = ReplyList(group.replies.items().sortedBy { it.creationTimestampMs }.take(repliesLimit.limitToInt()))
    )

    /**
     * Limits apply per caller on top of the shared flow, so callers with different limits share
     * one fetch.
     */
    operator fun get(
        id: GroupId,
        mediaLimit: Limit,
        repliesLimit: Limit
    ): Flow<Result<Group>> = groupFlows
        .onStart { groupsState.update { it + id } }
        .onCompletion {
            // List minus removes only the first matching entry, so other collectors of the same id
            // keep it.
            scope.launch { groupsState.update { it - id } }
        }
        .mapNotNull { it[id] }
        .distinctUntilChanged()
        .flatMapLatest { it }
        .map { it.map { group -> filterGroup(group, mediaLimit, repliesLimit) } }
        .distinctUntilChanged()
}
