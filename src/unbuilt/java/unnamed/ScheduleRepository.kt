/*
 * Tracks each user's progress through the DailyEvent schedule kept in ScheduleStore. sync sets or
 * clears the stored start time based on the feature setting and a remote check. findActiveEvent
 * and findNextPendingTime read that start time and each event's completion flag to pick an event
 * or a time. events is a shared flow that is exposed read-only as eventFlow.
 */
package unnamed

class ScheduleRepository(
    val store: ScheduleStore,
    val scheduleCheck: ScheduleCheckUseCase,
    val settings: FeatureSettings,
) {

    val events = newSharedFlow(1, 5, null)
    val eventFlow = readOnly(events)
    val currentUserId = store.currentUserId

    /**
     * Returns the first event that is not completed yet and whose window, from one hour before
     * to six hours after the event, contains [now].
     */
    suspend fun findActiveEvent(userId: String, now: Timestamp): DailyEvent? {
        // A disabled feature, a missing start time, or a start time later than now each yield
        // null.
        if (!settings.snapshot().enabled) {
            return null
        }
        val start = store.getStartTime(userId) ?: return null
        if (start.compareTo(now) > 0) {
            return null
        }
        // Entries are scanned in declaration order and the first match wins. Example: an event at
        // 20:00 matches when now falls in [19:00, 02:00).
        for (event in DailyEvent.entries) {
            val time = event.timestampIn(currentTimeZone())
            if (time.compareTo(start) >= 0 &&
                now.compareTo(time.plus(timeSpanOf(1, TimeSpanUnit.HOURS).unaryMinus())) >= 0 &&
                now.compareTo(time.plus(timeSpanOf(6, TimeSpanUnit.HOURS))) < 0 &&
                !store.isCompleted(event, userId)
            ) {
                return event
            }
        }
        return null
    }

    /** Returns the time of the first event not completed yet that lies after [after] and not before the start time. */
    suspend fun findNextPendingTime(userId: String, after: Timestamp): Timestamp? {
        val start = store.getStartTime(userId) ?: return null
        // Completion is checked for every entry first, and the pending times are then scanned in
        // entry order without sorting.
        val pending = ArrayList<DailyEvent>()
        for (event in DailyEvent.entries) {
            if (!store.isCompleted(event, userId)) {
                pending.add(event)
            }
        }
        return pending
            .map { it.timestampIn(currentTimeZone()) }
            .firstOrNull { it.compareTo(after) > 0 && it.compareTo(start) >= 0 }
    }

    suspend fun sync(userId: String?) {
        // activeUserId is null unless an id is given and the feature is enabled.
        val activeUserId = userId?.let { UserId(it) }?.takeIf { settings.snapshot().enabled }?.value
        val storedUserId = store.currentUserId.firstValue()?.value
        // A change of user, including a change to or from null, wipes the stored state before
        // anything else runs.
        if (storedUserId != activeUserId) {
            store.reset()
        }
        if (activeUserId == null) {
            return
        }
        val now = WallClock.now()
        // Example: if LIGHTS is at 22:00, the cutoff is 04:00, and a sync after that returns
        // without calling the check.
        val lightsTime = DailyEvent.LIGHTS.timestampIn(currentTimeZone())
        // Too late today to start the schedule.
        if (now.compareTo(lightsTime.plus(timeSpanOf(6, TimeSpanUnit.HOURS))) > 0) {
            return
        }
        // The check receives the user id as both arguments. True stores the current time as the
        // start, false resets the store, and a Failure rethrows its error to the caller.
        when (val result = scheduleCheck.execute(ScheduleCheckParams(activeUserId, activeUserId))) {
            is Success -> if (result.value as Boolean) {
                store.saveStartTime(activeUserId, WallClock.now())
            } else {
                store.reset()
            }

            is Failure -> throw result.error
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
