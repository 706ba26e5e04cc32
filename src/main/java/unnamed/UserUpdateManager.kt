/*
 * Serves Long values stored in the updates_user Firestore collection, one document per user id.
 * Each observeUpdate collector adds its id to userIds when it starts and removes it when it
 * completes. updatesByUser turns the current id set into a map from each id to a shared snapshot
 * flow, and each collector follows its own id's entry. fetchUpdate reads a document once and
 * bypasses this machinery.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.serializer

class UserUpdateManager(
    private val firestore: Firestore
) {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * A list rather than a set keeps one entry per active collector. Minus removes only the first
     * occurrence, so with ids [A, A] one completion leaves [A] and A stays observed.
     */
    private val userIds = MutableStateFlow<List<UserId>>(emptyList())

    /**
     * Because empty lists are filtered out, the map is not rebuilt when the last collector leaves.
     * Ids dropped from the set lose their entry and get a new listener if they return. Catch ends
     * a failed listener silently, and WhileSubscribed stops it once no one collects.
     */
    private val updatesByUser: SharedFlow<Map<UserId, Flow<Long>>> = userIds
        .filter { it.isNotEmpty() }
        .map { it.toSet() }
        .distinctUntilChanged()
        .scan<Set<UserId>, Map<UserId, Flow<Long>>>(emptyMap()) { currentMap, newIds ->
            // reuse the shared listener of ids that are still observed
            newIds.associateWith { id ->
                currentMap[id] ?: firestore.collection("updates_user")
                    .document(id.id)
                    .snapshots
                    .map { docSnapshot -> docSnapshot.data(Long.serializer()) }
                    .catch { }
                    .shareIn(
                        scope = scope,
                        started = SharingStarted.WhileSubscribed(),
                        replay = 1
                    )
            }
        }
        .shareIn(
            scope = scope,
            started = SharingStarted.Lazily,
            replay = 1
        )

    /**
     * MapNotNull skips maps without this id, such as the initial emptyMap from scan. When the map
     * is rebuilt but this id's flow is reused, the first distinctUntilChanged stops flatMapLatest
     * from restarting the listener.
     */
    fun observeUpdate(id: UserId): Flow<Long> = updatesByUser
        .onStart {
            userIds.update { current ->
                current + id
            }
        }
        .onCompletion {
            userIds.update { current ->
                current - id
            }
        }
        .mapNotNull { it[id] }
        .distinctUntilChanged()
        .flatMapLatest { it }
        .distinctUntilChanged()

    /**
     * This is a single read that neither touches userIds nor reuses the shared listeners.
     */
    suspend fun fetchUpdate(id: UserId): Long =
        firestore.collection("updates_user").document(id.id).get().data(Long.serializer())

    companion object
}
