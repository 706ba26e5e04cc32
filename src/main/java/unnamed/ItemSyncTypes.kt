package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The user-active store's types (ItemSyncStore, the registry's UserActiveManager): the users whose
// activity is watched go to the realtime socket in subscription groups of at most 15.

/** The store's state: the watched users, the groups whose subscription went out, and the groups. */
data class Flags3(val items: List<UserId>, val sent: Set<GroupId>, val groups: Map<GroupId, List<UserId>>)

/** What the store's reducer (ActionStateReducer) takes. */
sealed class SyncAction {
    data class Observe(val id: UserId) : SyncAction()
    data class Release(val id: UserId) : SyncAction()
    data class Sent(val groupIds: List<GroupId>) : SyncAction()
}

/** One subscription group. */
data class SyncItem(val id: GroupId, val entries: List<UserId>)

sealed class SyncResult
object FinishedResult : SyncResult()
object PendingResult : SyncResult()

/** The realtime event that subscribes the socket to one group's users' activity. */
@Serializable
@SerialName("user_active_subscribe") // guess: the event's name is in no file
data class UserActiveSubscription(val groupId: String, val userIds: List<String>) : RealtimeEvent()

/** ItemSyncStore's reducer: watched users come and go (the groups are pruned), sent groups are noted. */
class ActionStateReducer(
    private val store: ItemSyncStore,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Byte,
) : suspend (Flags3, SyncAction) -> Flags3 {
    override suspend fun invoke(state: Flags3, action: SyncAction): Flags3 = when (action) {
        is SyncAction.Observe -> store.prune(state.copy(items = state.items + action.id), null)
        is SyncAction.Release -> store.prune(state.copy(items = state.items - action.id), null)
        is SyncAction.Sent -> state.copy(sent = state.sent + action.groupIds)
    }
}

/**
 * ItemSyncStore's sync blocks: kind 15 sends one group's subscription and answers the group with
 * Finished, or Pending while the socket isn't open; kind 16 syncs the new groups.
 */
class SyncTask(
    private val first: Any,
    private val second: Any,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        if (kind.toInt() == 16) {
            val groups = second as Map<GroupId, List<UserId>>
            (first as ItemSyncStore).syncItems(scope, groups.map { SyncItem(it.key, it.value) })
            return Unit
        }
        val item = first as SyncItem
        val store = second as ItemSyncStore
        val event = UserActiveSubscription(item.id.toString(), item.entries.map { it.value })
        return item to (if (store.sink.trySend(store.dispatcher, event)) FinishedResult else PendingResult)
    }
}

/** Tells ItemSyncStore which groups' subscriptions went out. */
class FinishedItemsTask(
    private val store: ItemSyncStore,
    private val groupIds: List<GroupId>,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        store.emitItem(SyncAction.Sent(groupIds))
    }
}
