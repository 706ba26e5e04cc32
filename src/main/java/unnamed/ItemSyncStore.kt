/*
 * Keeps a StateFlow of Flags3 built up from a stream of SyncAction values, and runs item syncs
 * alongside it. Actions go in through emitItem and are folded by ActionStateReducer in scan. The
 * result is exposed as flagsState, which collects eagerly on the store's background scope from the
 * moment the store is built. syncItems runs one task per item concurrently, hands finished ids to
 * a background task and retries pending items, while prune regroups entries and starts a task for
 * the new groups.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

class ItemSyncStore(
  @JvmField val source: DatabaseTree?, // guess: the local users, as SyncViewModel holds them
  @JvmField val sink: RealtimeEventSender,
  scopeSupplier: FeatureFlagsProvider,
  options: RealtimeSocketClient,
) : StatefulFlowSource(options, scopeSupplier) {
  @JvmField val scope: CoroutineScope =
    kotlinx.coroutines.CoroutineScope(AppDispatchers.background)

  /**
   * With no replay or buffer, emit suspends until the eager scan collector has taken each action.
   */
  @JvmField val emitter = kotlinx.coroutines.flow.MutableSharedFlow<SyncAction>()

  @JvmField val flagsState: StateFlow<Flags3>

  init {
    val state = Flags3(emptyList(), emptySet(), emptyMap())
    val reducer = ActionStateReducer(this, null, 17.toByte())
    // scan and stateIn start from the same empty state, so flagsState holds a value before any
    // action arrives.
    flagsState = emitter.scan(state, reducer).stateIn(scope, SharingStarted.Eagerly, state)
    scope.launch(block = ActionSyncSuspendLambda(this, null, 0.toByte()))
  }

  suspend fun emitItem(action: SyncAction) {
    emitter.emit(action)
  }

  // Syncs all items in parallel and retries the ones still pending after a short delay.
  suspend fun syncItems(taskScope: CoroutineScope, items: Iterable<SyncItem>) {
    val jobs = items.map { item ->
      taskScope.async(block = SyncTask(item, this, null, 15.toByte()))
    }
    // awaitAll throws if any task fails, so no results are handled for that round.
    val results = jobs.awaitAll()
    @Suppress("UNCHECKED_CAST")
    val resultMap = (results as Iterable<Pair<SyncItem, SyncResult>>).toMap()
    // Example: a finishes, b is pending and c is neither. a.id goes to the finished task, c is
    // dropped, and after 500 ms only b is synced again; this repeats until a round leaves nothing
    // pending.
    val finished = resultMap.filterValues { it is FinishedResult }
    val finishedIds = finished.map { it.key.id }
    if (finishedIds.isNotEmpty()) {
      // This is launched in the store's own scope, not taskScope, so syncItems does not wait for
      // it.
      scope.launch(block = FinishedItemsTask(this, finishedIds, null, 24.toByte()))
    }
    val pending = resultMap.filterValues { it is PendingResult }
    if (pending.isEmpty()) {
      return
    }
    kotlinx.coroutines.delay(500L)
    syncItems(taskScope, pending.keys)
  }

  fun prune(state: Flags3, selection: Set<UserId>?): Flags3 {
    val wanted = (selection ?: state.items).toSet()
    val kept = state.groups.values.flatten().toSet() intersect state.items.toSet()
    val missing = (wanted - kept).takeIf { it.isNotEmpty() }
    if (missing != null) {
      // Missing entries are split into groups of up to 15 under random ids; 32 missing entries
      // make groups of 15, 15 and 2.
      val newGroups = missing.chunked(15).associateBy { GroupId.random() }
      // Existing groups keep only entries that are also in items, and groups left empty are
      // removed.
      val prunedGroups = state.groups
        .mapValues { (_, entries) ->
          entries.filter { entry ->
            val entryId = entry.id
            kept.contains(entry)
          }
        }
        .filterValues { it.isNotEmpty() }
      val groups = prunedGroups + newGroups
      scope.launch { SyncTask(this@ItemSyncStore, newGroups, null, 16.toByte()).invoke(this) }
      return state.copy(groups = groups)
    }
    // The same instance is returned when every wanted entry is already kept.
    return state
  }
}
