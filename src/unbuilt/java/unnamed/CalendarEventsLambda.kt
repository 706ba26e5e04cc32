package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus

internal class CalendarEventsLambda(
    private val repository: CalendarRepository,
    private val events: List<Any>,
    private val startDate: LocalDate,
    private val rangeStart: LocalDate,
    private val rangeEnd: LocalDate,
    private val includeStart: Boolean,
    private val style: EventStyle,
    private val labels: List<Any?>
) : suspend (CoroutineScope) -> List<Any?> {

    // Walks back one day at a time from the day before rangeStart down to rangeEnd and starts
    // the day queries, plus week queries on earlier Mondays and month queries on earlier
    // first days of a month, then waits for all of them.
    override suspend fun invoke(scope: CoroutineScope): List<Any?> {
        val eventSource = EventSourceLambda(events)
        // DayOfWeek ordinals count from Monday as 0, so this is the Monday of startDate's week; a
        // Thursday steps back 3 days.
        val weekStart = startDate.minus(startDate.dayOfWeek.ordinal, DateTimeUnit.DAY)
        val monthStart = LocalDate(startDate.year, startDate.monthNumber, 1)

        val jobs = ArrayList<Deferred<List<Any?>>>()
        // rangeStart itself is skipped and rangeEnd is included; if rangeEnd is not before
        // rangeStart, no query starts and the result is empty.
        var date = rangeStart.minus(1, DateTimeUnit.DAY)
        while (date >= rangeEnd) {
            if (date < startDate || (date == startDate && includeStart)) {
                jobs.add(scope.async(block = PeriodQueryLambda(repository, date, style, labels, eventSource, 0)))
            }
            if (date.dayOfWeek == DayOfWeek.MONDAY && date < weekStart) {
                jobs.add(scope.async(block = PeriodQueryLambda(repository, date, style, labels, eventSource, 1)))
            }
            if (date.dayOfMonth == 1 && date < monthStart) {
                jobs.add(scope.async(block = PeriodQueryLambda(repository, date, style, labels, eventSource, 2)))
            }
            date = date.minus(1, DateTimeUnit.DAY)
        }

        // Results keep job order, latest date first, and one failed query fails the whole call.
        return jobs.awaitAll().flatten()
    }
}
