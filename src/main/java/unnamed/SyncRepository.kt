/*
 * Keeps user records in the local database in step with the remote API and serves them as flows.
 * fetchItems writes remote results into the database and then watches those rows. observeItem adds
 * one id to the shared idsState list for as long as its flow is collected. itemsState turns that
 * list into one database snapshot per change, and every observeItem collector picks its own id out
 * of it. For the current user, both methods skip this path and read the friend list or profile
 * instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SyncRepository(
    val remoteSource: ApiClient,
    val localStore: DatabaseTree,
    val syncer: RoomConnector,
    val resources: FriendManager,
    val preferences: UserUpdateManager,
    val logger: LiveItemStateFlow,
) {
    val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Each observeItem collector adds its id once and removes one copy when it stops. Two
     * collectors of id A give [A, A]; after one stops, [A] remains, so A stays loaded.
     */
    val idsState = MutableStateFlow<List<UserId>>(emptyList())

    /**
     * Recomputed on every change in the distinct id set. Each recompute takes one snapshot with
     * first(), so later database changes appear only after the next id change.
     */
    val itemsState: StateFlow<List<LocalUser>> =
        idsState.map { ids -> ids.distinct() }.distinctUntilChanged()
        .map { ids -> observeByIds(ids).first() }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())


    suspend fun fetchItems(query: String): Flow<List<LocalUser>> {
        val currentId = syncer.currentUserId()
        if (query == currentId.value) {
            return resources.observeFriendsByState(FriendState.FRIEND)
        }

        val fetched = remoteSource.requestList(query)
        val remoteItems = fetched.map { item ->
            UserEntity(
                id = item.id.value,
                username = item.username,
                phoneNumber = item.phoneNumber,
                firstName = item.firstName,
                lastName = item.lastName,
                avatarUrl = item.avatarUrl,
                friendState = item.friendState,
                lastActiveTimestampMs = item.lastActiveTimestampMs,
            )
        }
        // Rows are written before they are observed, so the flow returned below starts from the
        // fresh API results.
        localStore.insertUsers(remoteItems)

        val ids = fetched.map { item -> item.id.value }
        if (ids.isEmpty()) return flowOf(emptyList())
        // Local lookups are split into chunks of 400 ids and merged back together.
        return combine(ids.chunked(400).map { idsChunk ->
            localStore.observeUsers(idsChunk)
        }) { results -> results }
            .map { results -> results.flatMap { it } }
            .catch { emit(emptyList()) }
    }

    /**
     * Ids are split into groups of 400. For example, 950 ids give three observeUsers flows of 400,
     * 400 and 150, combined into one flat list once each has emitted. Any upstream failure
     * replaces the result with an empty list.
     */
    fun observeByIds(ids: List<UserId>): Flow<List<LocalUser>> {
        if (ids.isEmpty()) return flowOf(emptyList())
        return combine(ids.map { it.value }.chunked(400).map { idsChunk ->
            localStore.observeUsers(idsChunk)
        }) { results -> results }
            .map { results -> results.flatMap { it } }
            .catch { emit(emptyList()) }
    }

    /** The users with these ids, as observeByIds reads them (MediaReactionController passes author ids). */
    fun observeUsers(ids: List<String>): Flow<List<LocalUser>> = observeByIds(ids.map { UserId(it) })

    suspend fun observeItem(query: String): Flow<LocalUser?> {
        val currentId = syncer.currentUserId()
        if (query == currentId.value) {
            return combine(resources.profileFlow.map { it?.let(AccountMapper::toLocalUser) }, localStore.observeUser(query)) { current, cached -> current to cached }
                .map { (current, cached) -> current ?: cached }
                .filterNotNull()
        }

        // The id is added when collection starts and removed when it ends. Because itemsState is a
        // StateFlow, the first value may predate the added id, so a collector can see null before
        // the user appears.
        return itemsState
            .onStart { idsState.update { ids -> ids + UserId(query) } }
            .onCompletion { idsState.update { ids -> ids - UserId(query) } }
            .map { items -> items.firstOrNull { it.id == query } }
            .distinctUntilChanged()
            .catch { emit(null) }
    }
}
