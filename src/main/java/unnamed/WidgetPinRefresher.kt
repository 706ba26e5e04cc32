/*
 * Checks and, when a time slot matches, suggests pinning a home-screen widget for a random friend,
 * or collects recaps for inbox groups that are about to expire. Which job runs is fixed by the
 * constructor through mode, and the shared Any-typed fields are cast back to the matching types on
 * each path. execute casts its input to LocalDateTimeValue and hands it to runStep. The pin path
 * passes an AddWidget request to target and then records the suggestion on the adapter. The recap
 * path passes the filtered GroupInfo2 list to target.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.toLocalDateTime

import java.util.Collections

internal class WidgetPinRefresher : WorkerTask, StartupStep {
    /**
     * The first constructor sets 0, which selects refreshPin, and the second sets 1, which selects
     * refreshRecaps. The casts in each path only hold for the fields that path's constructor
     * stored.
     */
    val mode: Byte
    val target: UseCase<Any, Any?>
    val source: Any
    val primary: Any
    val secondary: Any
    val accounts: RoomConnector

    constructor(
        display: DisplayLiveActivity,
        candidates: ResolvedFont,
        accounts: RoomConnector,
        widgetUpdater: GroupHomeScreenWidgetUpdater,
        liveUpdates: DataSourceAdapter
    ) : super() {
        mode = 0
        target = display as UseCase<Any, Any?>
        source = candidates
        this.accounts = accounts
        primary = widgetUpdater
        secondary = liveUpdates
    }

    constructor(
        syncHandler: ExpirationLiveActivityScheduler,
        inbox: InboxController,
        savedItemResolver: SavedItemResolver,
        recapFetcher: CacheObserver,
        accounts: RoomConnector
    ) : super() {
        mode = 1
        target = syncHandler
        source = inbox
        primary = savedItemResolver
        secondary = recapFetcher
        this.accounts = accounts
    }

    /**
     * Any input that is not a LocalDateTimeValue throws ClassCastException here. The result is
     * always Unit, and mode 1 ignores the time.
     */
    override suspend fun execute(input: Any?): Any? =
        runStep(input as LocalDateTimeValue)

    suspend fun runStep(time: LocalDateTimeValue) {
        if (mode.toInt() == 0) {
            refreshPin(time)
        } else {
            refreshRecaps()
        }
    }

    private suspend fun refreshPin(time: LocalDateTimeValue) {
        val widgetUpdater = primary as GroupHomeScreenWidgetUpdater
        // The guards run in this order and each one ends the call quietly: the launcher must
        // support pin requests, no widget may already exist, and the hour must match the account
        // slot.
        if (!widgetUpdater.appWidgetManager.isRequestPinAppWidgetSupported) {
            return
        }
        if (widgetUpdater.countWidgets() > 0) {
            return
        }
        if (!isInSameSlot(time)) {
            return
        }
        // When no friend is available nothing is requested or recorded. The suggestion is recorded
        // only after target has run.
        val candidate = pickRandomItem() ?: return
        target.execute(AddWidget(candidate.id))
        (secondary as DataSourceAdapter).recordSuggestion(candidate.id)
    }

    private suspend fun refreshRecaps() {
        // The cutoff is now plus one minute plus CacheObserver.offsetMs, in epoch milliseconds.
        val cutoffTimestampMs = SdkDependentFactory.STRATEGY.now().plus(
            1.toDuration(DurationUnit.MINUTES)
        ).toEpochMilliseconds() + CacheObserver.offsetMs

        val userId = accounts.currentUserId()
        val groups = (source as InboxController).loadEntries().map { it.group }
        // Saved groups are only kept when they were saved by the current user
        val relevantGroups = groups.filter { group ->
            if (group.type == GroupType.SAVED) {
                // The owner is the first participant with OWNER status. A saved group with no
                // owner, or with another user as owner, is dropped.
                val savedBy = group.participants.all.firstOrNull { it.status == MemberRole.OWNER }?.id
                savedBy != null && savedBy == userId.value
            } else {
                true
            }
        }
        val recaps = ArrayList<GroupInfo2>()
        for (group in relevantGroups) {
            // A Failure means no details, so the group is skipped. A failed expiration lookup
            // becomes 0, which passes any cutoff that is not negative.
            val detailsResult = (primary as SavedItemResolver).execute(RangeRequest(group, true)) as Outcome?
            val details = when (detailsResult) {
                is Success -> detailsResult.value
                is Failure -> null
                else -> throw NoWhenBranchMatchedException()
            } as RestoreResult?
            val expirationResult = (secondary as CacheObserver).run(group) as Outcome?
            val expiration = when (expirationResult) {
                is Success -> expirationResult.value
                is Failure -> null
                else -> throw NoWhenBranchMatchedException()
            } as Long?
            val recap = if (details == null) null else GroupInfo2(group, details, expiration ?: 0L)
            if (recap != null) {
                recaps.add(recap)
            }
        }
        // For example, with now at 1,000,000 ms and an offset of 0, the cutoff is 1,060,000. A
        // recap expiring at 1,050,000 is kept and one at 1,070,000 is dropped.
        val expiringRecaps = recaps.filter { it.expirationTimestampMs <= cutoffTimestampMs }
        // target is called even when the list is empty.
        target.execute(expiringRecaps)
    }

    suspend fun pickRandomItem(): LocalUser? {
        val items = (source as ResolvedFont).friends
        // Only the first emission of the friends flow is read. A null emission yields null.
        val list = FlowReader.firstOrNull(items) as List<*>? ?: return null
        val shuffled = list.toMutableList()
        // A copy is shuffled, so the source list keeps its order. An empty list yields null.
        Collections.shuffle(shuffled)
        return shuffled.firstOrNull() as LocalUser?
    }

    suspend fun isInSameSlot(time: LocalDateTimeValue): Boolean {
        // Returns false when the account flow has no first value. A null creationTimestampMs
        // throws at the !! below.
        val account = FlowReader.firstOrNull(accounts.flow) as EventSession? ?: return false
        // Hour of the account's creation, shifted by four hours
        val slotIndex = (kotlinx.datetime.Instant.fromEpochMilliseconds(account.creationTimestampMs!!).toLocalDateTime(
            kotlinx.datetime.TimeZone.currentSystemDefault()
        ).hour + 4) % 24
        // For example, an account created at 22:15 local time gets slot (22 + 4) % 24 = 2, so this
        // only matches when time falls in hour 2.
        return slotIndex == time.value.hour
    }
}
