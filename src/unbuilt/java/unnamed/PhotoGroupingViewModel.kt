/*
 * Keeps recap screen state as a StateFlow built from the private events flow and started eagerly
 * in the given scope. Init starts collectors on preferences, the recap store, the tracker, the
 * photo store and the state itself, each ending in an UpdateAction, and all live until the scope
 * is cancelled. handleIntent launches intent handling without waiting for it. arrangeItems builds
 * a new state from a list of recaps, and groupByMonth loads photo entries and emits a month
 * grouping back into events.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PhotoGroupingViewModel(
    private val scope: CoroutineScope,
    initialState: RecapsState,
    preferences: PreferencesStore,
    private val recapStore: RecapStore,
    tracker: MediaTracker,
    private val photoStore: PhotoStore,
    private val userSettings: UserSettings,
) {
    /**
     * With no replay and no buffer, emit suspends until current subscribers take the value, and a
     * value emitted with no subscriber is dropped.
     */
    private val events = MutableSharedFlow<Any>()

    /**
     * Eagerly starts collection when the view model is built, so state holds initialState until
     * the first reduced value arrives.
     */
    val state: StateFlow<RecapsState> =
        ScanFlow(
            initialState,
            ChainedFlow(events, EventTransform(2, null, 2)),
            StateReducer(this, null, 1),
            0
        ).stateIn(scope, SharingStarted.Eagerly, initialState)

    /**
     * One extra buffer slot lets a single effect be emitted without waiting for a collector.
     */
    private val _effects = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val effects: SharedFlow<Any> = _effects.asSharedFlow()

    init {
        ChainedFlow(
            BoundFlow(MappedFlow(preferences.values, 25), this, 14),
            UpdateAction(this, null, 2),
            2
        ).launchIn(scope)
        ChainedFlow(recapStore.state, UpdateAction(this, null, 1), 2).launchIn(scope)
        ChainedFlow(tracker.changes, UpdateAction(this, null, 4), 2).launchIn(scope)
        ChainedFlow(photoStore.changes, UpdateAction(this, null, 3), 2).launchIn(scope)
        // Repeated equal mapped values are dropped before the filters, so the last collector runs
        // only on changes.
        val distinctStates = Flows.distinct(MappedFlow(state, 24))
        ChainedFlow(
            FilteredFlow(FilteredFlow(distinctStates, 25), 24),
            UpdateAction(this, null, 0),
            2
        ).launchIn(scope)
    }

    /**
     * Returns at once; the intent is handled in a new coroutine in scope.
     */
    fun handleIntent(intent: RecapIntent) {
        scope.launch(block = IntentAction(this, intent, null, 1))
    }

    /**
     * Picks at most ten visible items: up to four without a period, the rest with one.
     * When the picked ids equal the current ones, the current order is kept; otherwise the
     * items are sorted again and those in [pinnedIds] are moved to the end.
     */
    fun arrangeItems(
        baseType: RecapsState,
        items: List<RecapData>,
        selectedIds: Set<Any>,
        pinnedIds: Set<Any>
    ): RecapsState {
        val visible = items.filter { it.id !in selectedIds }
        val withoutPeriod = visible.filter { it.period == null }.sortedWith(RecapComparator(8))
        val withPeriod = visible.filter { it.period != null }.sortedWith(RecapComparator(9))
        // Without-period items get at most four of the ten slots before period items are counted.
        val firstCount = minOf(withoutPeriod.size, 4)
        val periodCount = minOf(withPeriod.size, 10 - firstCount)
        // Free slots go back to without-period items; with 6 without and 2 with a period:
        // firstCount 4, periodCount 2, this gives 6, so 8 are picked.
        val withoutPeriodCount = minOf(withoutPeriod.size, 10 - periodCount)
        val picked = withoutPeriod.take(withoutPeriodCount) + withPeriod.take(periodCount)

        val current: List<RecapData> = baseType.items
        val currentIds = current.map { it.id }.toSet()
        // Equal id sets keep the current order, but an empty current list always takes the re-sort
        // branch.
        val arranged = if (picked.map { it.id }.toSet() == currentIds && current.isNotEmpty()) {
            val byId = picked.associateBy { it.id }
            // Takes the fresh picked item for each current id, so data updates while positions
            // stay.
            current.mapNotNull { byId[it.id] }
        } else {
            val sortedWithoutPeriod = picked.filter { it.period == null }
                .sortedWith(PriorityComparator(RecapComparator(10), this))
            val sortedWithPeriod = picked.filter { it.period != null }.sortedWith(RecapComparator(11))
            // partition is stable, so pinned items keep their sorted order at the end.
            val (unpinned, pinned) = (sortedWithoutPeriod + sortedWithPeriod)
                .partition { it.id !in pinnedIds }
            unpinned + pinned
        }
        // content keeps every item passed in, not only the arranged ones, and the list position is
        // reset.
        return baseType.copy(
            content = Loaded(items),
            items = arranged,
            position = ListPosition(0, 3, 0)
        )
    }

    suspend fun groupByMonth(
        recaps: List<Recap>
    ) {
        val recapItems = ArrayList<RecapItem>()
        for (recap in recaps) {
            // A recap whose entries fail to load contributes nothing.
            val entries = runCatching { recap.photos.getAll() }.getOrDefault(emptyList())
            // Entries in MissingState are dropped; each other entry is paired with its recap.
            recapItems.addAll(
                entries.filter { it.state !is MissingState }.map { RecapItem(recap, it) }
            )
        }

        // Newest first; groupBy keeps first-seen key order, so months come out newest first with
        // items still sorted.
        val sorted = recapItems.sortedByDescending {
            it.recap.on
        }

        val grouped = sorted.groupBy { recap ->
            recap.recap.on.formatDate(SimpleDateFormat("yyyy-MM", Locale.getDefault()))
        }

        // The month label is taken from the first item of each group and lowercased.
        val byMonth = grouped.map { (monthKey, monthRecaps) ->
            val month = monthRecaps.first().recap.on
                .formatDate(SimpleDateFormat("MMMM", Locale.getDefault()))
                .lowercase()
            MonthGroup(monthKey, month, monthRecaps)
        }

        events.emit(GroupsLoaded(byMonth))
    }

    companion object {
        @JvmStatic
        fun priorityOf(type: RecapType): Int =
            when (type.ordinal) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> throw NoWhenBranchMatchedException()
            }
    }
}
