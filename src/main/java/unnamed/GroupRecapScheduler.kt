/*
 * Picks the next daily, weekly or monthly recap for a group and schedules a one-time
 * GroupRecapWorker to run when it is due. doWork takes today's date in the system time zone and
 * asks findNextRecap for the earliest recap still ahead. If none is left, it tries tomorrow's
 * candidates, then turns the chosen timestamp into a delay. The work is enqueued under a per-group
 * unique name with REPLACE, so scheduling the same group again replaces the pending request.
 */
package unnamed

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.salo.platform.work.GroupRecapWorker
import java.time.DayOfWeek
import java.util.Comparator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate

class GroupRecapScheduler(
    val workManager: WorkManager,
    val recapHandler: RecapHandler,
) : UseCase<Group, Unit>() {

    private class RecapComparator<T> : Comparator<Pair<Period, Long>> {
        override fun compare(a: Pair<Period, Long>, b: Pair<Period, Long>): Int = compareValues(a.second, b.second)
    }

    suspend fun run(input: Group) {
        doWork(input)
    }

    /**
     * Candidates depend on the date: MONTH only on the first of the month, WEEK only on a Monday,
     * and DAY always. On a Monday the 1st, all three compete, and the one with the smallest
     * timestamp later than the current time wins. Returns null if every candidate has passed.
     */
    internal fun findNextRecap(group: Group, now: LocalDate): Pair<Period, Long>? {
        val currentTimestamp = TimestampFactory.currentMillis()

        val availableRecaps = buildList {
            if ((now.date.dayOfMonth) == 1)
                Period.MONTH.let { add(it to recapHandler.recapFor(group, it, now).timestamp) }

            if (now.dayOfWeek() == DayOfWeek.MONDAY)
                Period.WEEK.let { add(it to recapHandler.recapFor(group, it, now).timestamp) }

            Period.DAY.let { add(it to recapHandler.recapFor(group, it, now).timestamp) }
        }

        // Earliest recap that is still ahead
        val nextRecap = availableRecaps
            .sortedWith(RecapComparator<Long>())
            .find { (_, timestamp) -> timestamp > currentTimestamp }

        return nextRecap
    }

    override suspend fun doWork(group: Group) {
        withDispatcher(Dispatchers.Default) {
            val now = TimestampFactory.now()
            val nowDate = now.toSerializableDateTime(ZoneSource.Companion.systemDefault()).date

            // Nothing left for today: fall back to tomorrow's recaps
            val (recapType, delay) = findNextRecap(group, nowDate)?.let { (recapType, recapTimestamp) ->
                recapType to (recapTimestamp - now.toEpochMillis())
            } ?: findNextRecap(group, nowDate.plus(1, DateTimeUnit.DAY))?.let { (recapType, recapTimestamp) ->
                recapType to (recapTimestamp - now.toEpochMillis())
            } ?: error("Can't be")

            // By here, delay is the recap timestamp minus the current epoch milliseconds, so a
            // recap 90,000 ms ahead gives a 90-second initial delay. If neither day had a
            // candidate, error has already thrown an IllegalStateException.
            val groupTag = GroupRecapWorker.Companion.uniqueWorkName(group)
            val inputData = Data.Builder()
                .putString("group_id", group.id.toString())
                .putString("recap_type", recapType.name)
                .putString("group_tag", groupTag)
                .build()

            // The same groupTag is both the unique work name and a value in the input data, so the
            // worker receives the name it was scheduled under.
            workManager.enqueueUniqueWork(
                groupTag,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(GroupRecapWorker::class.java)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .setInputData(inputData)
                    .build(),
            )
        }
    }
}
