package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

class ScheduleRepository(
    val store: HolidayTreeLocalStore,
    val scheduleCheck: TreeMembershipCheck,
    val settings: HolidayTreeConfig,
) {

    /**
     * The buffer settings passed here decide how many past events late subscribers receive and how
     * many can queue before emitting suspends.
     */
    val events = MutableSharedFlow<Any?>(1, 5)
    val eventFlow = events.asSharedFlow()
    val currentUserId = store.currentUserId

    /**
     * Returns the first event that is not completed yet and whose window, from one hour before
     * to six hours after the event, contains [now].
     */
    suspend fun findActiveEvent(userId: String, now: Instant): HolidayTreeReward2? {
        if (!settings.snapshot().enabled) {
            return null
        }
        val start = store.getStartTime(userId) ?: return null
        // A start time later than now means the schedule has not begun, so no event can be active
        // yet.
        if (start.compareTo(now) > 0) {
            return null
        }
        for (event in HolidayTreeReward2.entries) {
            val time = event.timestampIn(TimeZone.currentSystemDefault())
            // Events before the start time never count. Example: an event at 20:00 is active from
            // 19:00 inclusive to 02:00 exclusive. Entry order decides which event wins when
            // windows overlap.
            if (time.compareTo(start) >= 0 &&
                now.compareTo(time.plus(1.toDuration(DurationUnit.HOURS).unaryMinus())) >= 0 &&
                now.compareTo(time.plus(6.toDuration(DurationUnit.HOURS))) < 0 &&
                !store.isCompleted(event, userId)
            ) {
                return event
            }
        }
        return null
    }

    /** Returns the time of the first event not completed yet that lies after [after] and not before the start time. */
    suspend fun findNextPendingTime(userId: String, after: Instant): Instant? {
        val start = store.getStartTime(userId) ?: return null
        val pending = ArrayList<HolidayTreeReward2>()
        for (event in HolidayTreeReward2.entries) {
            if (!store.isCompleted(event, userId)) {
                pending.add(event)
            }
        }
        return pending
            .map { it.timestampIn(TimeZone.currentSystemDefault()) }
            .firstOrNull { it.compareTo(after) > 0 && it.compareTo(start) >= 0 }
    }

    suspend fun sync(userId: String?) {
        // A disabled feature is handled like a signed-out user, so stored state is reset.
        val activeUserId = userId?.let { UserId(it) }?.takeIf { settings.snapshot().enabled }?.value
        val storedUserId = store.currentUserId.firstOrNull()?.value
        if (storedUserId != activeUserId) {
            store.reset()
        }
        if (activeUserId == null) {
            return
        }
        val now = WallClock.now()
        val lightsTime = HolidayTreeReward2.LIGHTS.timestampIn(TimeZone.currentSystemDefault())
        // Too late today to start the schedule.
        if (now.compareTo(lightsTime.plus(6.toDuration(DurationUnit.HOURS))) > 0) {
            return
        }
        // A false check clears the schedule. A failed check propagates to the caller.
        when (val result = scheduleCheck.execute(OwnerViewerParams(activeUserId, activeUserId))) {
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

/** The reward's December [day][HolidayTreeReward2.day] of the current year, from the start of that day in [timeZone]. */
fun HolidayTreeReward2.timestampIn(timeZone: TimeZone): Instant =
    LocalDate(Clock.System.now().toLocalDateTime(timeZone).year, 12, day).atStartOfDayIn(timeZone)
