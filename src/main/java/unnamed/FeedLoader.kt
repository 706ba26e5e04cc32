/*
 * Builds chat digests for recap periods from recent messages. Events emitted into events are
 * folded by reduce into state, which is shared eagerly on the loader's scope; resultFlow narrows
 * that state to items and the busy flag. A DigestRefreshRequest makes reduceRefresh cancel the
 * previous job and launch refreshDigests. That waits for the inbox chat list, finds each requested
 * period's start with periodStart, builds each digest with loadBatch, and emits DigestsLoaded
 * tagged with the generation that launched it. reduce applies those results only while that
 * generation is still current.
 */
package unnamed

import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.scan
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import java.util.Locale
import unnamed.DigestPhase.Idle
import unnamed.DigestPhase.Loading

class FeedLoader(
    val source: InboxController,
    val listFetcher: PageFetcher,
    val pageFetcher: PageFetcher,
    val cacheStore: MediaSessionHelper,
    val prefs: RoomConnector
) {

    /**
     * Holds the last refresh launched by reduceRefresh, which cancels it before starting another.
     */
    var job: Job? = null
    var loading = false

    /** Set once by SuspendTaskLambda2 case 10, which launches the loader's collectors only the first time. */
    var started = false

    val scope: CoroutineScope = kotlinx.coroutines.CoroutineScope(AppDispatchers.background)
    /**
     * Receives refresh requests from outside and the DigestsLoaded results that refreshDigests
     * emits back into the reducer.
     */
    val events: MutableSharedFlow<Any?> = kotlinx.coroutines.flow.MutableSharedFlow(extraBufferCapacity = 8)
    val signals: Channel<Any?> = kotlinx.coroutines.channels.Channel(6)

    // Folds incoming events into the state and shares it eagerly from the loader's own scope.
    val state: StateFlow<Any?> = Flows.share(
        events.scan(NgState()) { current, event -> reduce(current as NgState, event) },
        scope,
        StartPolicies.eager,
        NgState()
    )

    /**
     * mapLatest drops an unfinished projection when a newer state arrives; DigestViewState.initial
     * is shown until the first state is mapped.
     */
    val resultFlow: StateFlow<Any?> = Flows.share(
        state.mapLatest { (it as NgState).let { s -> DigestViewState(s.items, s.busy) } },
        scope,
        StartPolicies.eager,
        DigestViewState.initial
    )

    suspend fun loadBatch(
        period: RecapPeriod,
        date: LocalDate,
        zone: kotlinx.datetime.TimeZone,
        chats: List<ChatKey>,
        fallback: suspend (TimeSpan, Int) -> List<RemoteMessage>
    ): Digest? {
        // Last day of the period: ordinals 1 and 3 cover 7 days, ordinal 4 covers 30 days, and
        // ordinal 2 runs to the day before the same date next month, so the 1st of a month ends on
        // that month's last day.
        val end: LocalDate = when (period.ordinal) {
            0 -> date
            1 -> DateMath.plus(date, 6, DateTimeUnit.DAY)
            2 -> date.plus(1, DateTimeUnit.MONTH).minus(1, DateTimeUnit.DAY)
            3 -> DateMath.plus(date, 6, DateTimeUnit.DAY)
            4 -> DateMath.plus(date, 29, DateTimeUnit.DAY)
            else -> throw NoWhenBranchMatchedException()
        }
        val minTimestamp = Moments.startOfDay(date, zone).toEpochMillis()
        // Start of the period's final day; for ordinal 0 it equals minTimestamp.
        val from = Moments.startOfDay(end, zone).toEpochMillis()
        // Last millisecond of the period's final day.
        val until = Moments.startOfDay(DateMath.plus(end, 1, DateTimeUnit.DAY), zone).toEpochMillis() - 1L
        val local = MessageQuery(chats, TimeSpan(minTimestamp, until), 50)
        val fetched = pageFetcher.fetch(local)
        // A failed fetch becomes null, which leads to an empty head and a null result.
        val primary: MessageWindow? = when (fetched) {
            is Success -> fetched.value as MessageWindow
            is Failure -> null
            else -> throw NoWhenBranchMatchedException()
        }
        // Any exception while loading the window is treated as having no messages.
        val head: List<GroupReply> = primary?.let { window ->
            runCatching { window.load(0 until window.size) }.getOrDefault(emptyList())
        } ?: emptyList()
        // With no local messages the fallback is never asked.
        if (head.isEmpty()) return null
        val combined = ArrayList<GroupReply>()
        combined.addAll(head)
        val appendages = ArrayList<GroupReply>()
        // Too few local messages: top up from the fallback source.
        if (combined.size < 30) {
            // For example, 12 local messages ask the fallback for 38 more.
            val remaining = 50 - combined.size
            val page = fallback(TimeSpan(minTimestamp, until), remaining)
            val extra = page.map { toMessageItem(it) }
            appendages.addAll(extra)
            combined.addAll(appendages)
        }
        // Still fewer than 5 messages after topping up means there is no digest.
        if (combined.size < 5) return null
        val merged = combined.sortedWith(compareBy { it.creationTimestampMs }) // guess: MessageOrdering(1) is oldest first
        // Only the 50 oldest survive, so fallback items can be cut here.
        val visible = merged.take(50)
        val visibleGroups = visible.map { it.id }
        val idSet = visibleGroups.toSet()
        // Safe to take last because combined held at least 5 items.
        val horizon = visible.last().creationTimestampMs
        // Period name in lowercase, an underscore, then the ISO date.
        val registerId = "${period.name.lowercase(Locale.ROOT)}_$date"
        val startDate = date.toString()
        // Keeps only the fallback items that survived the cut to 50.
        val extraMap = appendages.filter { idSet.contains(it.id) }
        val people = ArrayList<ChatKey>()
        for (entry in visible) {
            val id = entry.id.groupId
            var account: ChatKey? = ChatKey(id)
            if (id == EMPTY_ID) account = null
            val resolved = account?.id
            val sender: ChatKey? = resolved?.let { ChatKey(it) }
            sender?.let { people.add(it) }
        }
        // toMutableSet keeps first-seen order while removing repeated senders.
        val senders = people.toMutableSet().toList()
        return Digest(registerId, period, startDate, minTimestamp, from, horizon, visible, extraMap, senders, null)
    }

    suspend fun buildDigest(period: RecapPeriod, now: LocalDateTime): Digest? {
        val zone = ZoneLookup.current()
        // Suspends until the inbox state holds its chat list.
        val snapshot = FlowAwait.first(source.state) { (it as InboxState).chats != null } as ThreadsSnapshot
        val chats = digestChats(snapshot.data)
        // No eligible chats means no digest for this period.
        if (chats.isEmpty()) return null
        val start = periodStart(period, now.date, zone)
        if (start != null) {
            // guess: PageFallback captures nothing, so it has no source to fetch from.
            return loadBatch(period, start, zone, chats) { _, _ -> emptyList() }
        }
        return null
    }

    suspend fun periodStart(period: RecapPeriod, date: LocalDate, zone: kotlinx.datetime.TimeZone): LocalDate? {
        var start: LocalDate? = null
        when (period.ordinal) {
            // Ordinals 0 to 2 return at once; only 3 and 4 read prefs.
            0 -> return date
            1 -> {
                // Monday has ordinal 0, so daysBack runs from 7 to 13 and lands on the previous
                // week's Monday; from a Wednesday it goes back 9 days.
                val daysBack = date.dayOfWeek.ordinal + 7
                return DateMath.minus(date, daysBack, DateTimeUnit.DAY)
            }
            2 -> {
                val firstOfMonth = LocalDate(date.year, date.monthNumber, 1)
                // First day of the previous month.
                return DateMath.minus(firstOfMonth, 1, DateTimeUnit.MONTH)
            }
            3, 4 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        // If reading prefs throws or the value has no timestamp, the start stays null and the
        // caller skips the period.
        val settings = runCatching { FlowAwait.first(prefs.flow) as EventSession }.getOrNull()
        val anchor = settings?.creationTimestampMs
        if (anchor != null) {
            start = Moments.toDateTime(Timestamps.fromEpochMillis(anchor), zone).date
        }
        return start
    }

    /**
     * Runs inside the reducer yet starts the refresh coroutine as a side effect. A forced refresh
     * bumps the generation, so any older DigestsLoaded is ignored. A refresh needs both requested
     * periods and a selected date; otherwise the state goes idle with no next date.
     */
    fun reduceRefresh(state: NgState, forced: Boolean): NgState {
        val date = state.selectedDate
        var generation = state.generation
        val refreshing: Boolean
        if (forced) {
            generation += 1L
            refreshing = false
        } else {
            refreshing = state.refreshing
        }
        if (state.requestedIds.isNotEmpty() && date != null) {
            val zone = ZoneLookup.current()
            val now = Moments.toDateTime(WallClock.system.now(), zone)
            val today = now.date
            val tomorrow = DateMath.plus(today, 1, DateTimeUnit.DAY)
            val requested = state.requestedIds
            job?.cancel(null)
            // The generation is captured here so the results are tagged with the request that
            // launched them.
            val refresh: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { refreshDigests(date, requested, zone, generation) }
            job = Launcher.launch(scope, null, refresh)
            return state.copy(
                items = emptyList(),
                refreshing = refreshing,
                nextDate = tomorrow,
                busy = true,
                phase = Loading,
                generation = generation
            )
        }
        return state.copy(
            items = emptyList(),
            refreshing = refreshing,
            nextDate = null,
            busy = false,
            phase = Idle,
            generation = generation
        )
    }

    /** guess: StateReducer's body is in no file; it applies a refresh request or loaded digests of the current generation. */
    fun reduce(state: NgState, event: Any?): NgState = when (event) {
        is DigestRefreshRequest -> reduceRefresh(state, event.forced)
        is DigestsLoaded ->
            if (event.generation == state.generation) state.copy(items = event.items, busy = false, phase = Idle) else state
        else -> state
    }

    /** guess: DigestRefresh's body is in no file; it builds the requested periods' digests from date. */
    suspend fun refreshDigests(date: LocalDate, requested: List<RecapPeriod>, zone: kotlinx.datetime.TimeZone, generation: Long) {
        val snapshot = FlowAwait.first(source.state) { (it as InboxState).chats != null } as ThreadsSnapshot
        val chats = digestChats(snapshot.data)
        // Periods that have no start or whose loadBatch returns null are left out of the list.
        val items = if (chats.isEmpty()) emptyList() else requested.mapNotNull { period ->
            periodStart(period, date, zone)?.let { loadBatch(period, it, zone, chats) { _, _ -> emptyList() } }
        }
        // Goes back through events so that reduce can match the generation.
        events.emit(DigestsLoaded(generation, items))
    }

    companion object {
        val EMPTY_ID: GroupId = GroupId.of(0L, 0L)

        /**
         * Keeps visible chats that are neither UNSUPPORTED nor ROOM, in their input order. SAVED
         * chats are kept only when ThreadRules.isEligible accepts their flags.
         */
        @JvmStatic
        fun digestChats(entries: List<ThreadEntry>): ArrayList<ChatKey> {
            val eligible = ArrayList<ThreadEntry>()
            for (entry in entries) {
                var include = false
                if (!entry.hidden) {
                    val info = entry.group
                    val kind = info.type
                    if (kind != ThreadKind.UNSUPPORTED && kind != ThreadKind.ROOM) {
                        include = if (kind == ThreadKind.SAVED) ThreadRules.isEligible(info.flags) else true
                    }
                }
                if (include) {
                    eligible.add(entry)
                }
            }
            val keys = ArrayList<ChatKey>(eligible.size)
            for (entry in eligible) {
                keys.add(ChatKey(entry.group.id))
            }
            return keys
        }

        /**
         * Wraps the remote id in a GroupId whose first part is 0. A missing sentAt becomes 0,
         * which sorts the message first in loadBatch.
         */
        @JvmStatic
        fun toMessageItem(remote: RemoteMessage): GroupReply {
            val messageKey = MessageKey(GroupId.of(0L, remote.id), EMPTY_ID)
            val body = Text2(remote.text)
            val sentAt = remote.sentAt
            val timestamp = sentAt ?: 0L
            return GroupReply(messageKey, null, body, null, false, false, timestamp, MessageOrigin.LOCAL)
        }
    }
}
