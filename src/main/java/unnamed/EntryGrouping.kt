@file:JvmName("EntryGrouping")

package unnamed

import java.time.Month
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

/**
 * Key    → first day of the enclosing month (of the enclosing year for [Period.MONTH])
 * Value  → map of each period start within it → entries in that period
 */
fun groupByPeriod(
    group: Group,
    period: Period,
): LinkedHashMap<LocalDate, Map<LocalDate, List<GroupMedia>>> {
    // An entry whose timestamp equals the group's own creation timestamp counts as a placeholder
    // and is left out.
    val nonPlaceholder = (group.collection.items() as List<GroupMedia>).filter { it.creationTimestampMs != group.creationTimestampMs }
    return nonPlaceholder
        .toList()
        .groupBy { entry ->
            val localDate = Instant.fromEpochMilliseconds(entry.creationTimestampMs)
                .toLocalDateTime(TimeZone.currentSystemDefault()).date
            when (period) {
                Period.DAY -> localDate
                Period.WEEK -> {
                    localDate.minus(localDate.dayOfWeek.ordinal, DateTimeUnit.DAY)
                }
                Period.MONTH -> LocalDate(localDate.date.year, localDate.date.month, 1)
            }
        }
        .filterValues { it.isNotEmpty() }
        .entries
        .groupBy { (lk, _) ->
            when(period) {
                // Day and week keys are nested under the first day of their month.
                Period.DAY -> LocalDate(lk.date.year, lk.date.month, 1)
                Period.WEEK -> LocalDate(lk.date.year, lk.date.month, 1)
                // Month keys are nested under January 1 of their year.
                Period.MONTH -> LocalDate(lk.date.year, Month.JANUARY, 1)
            }
        }
        .mapValues { (_, entries) ->
            entries.associate { it.key to it.value }
        } as LinkedHashMap<LocalDate, Map<LocalDate, List<GroupMedia>>>
}

/** [groupByPeriod] on the group it is called on (the group-info page's form). */
@JvmName("groupByPeriodOf")
fun Group.groupByPeriod(period: Period) = groupByPeriod(this, period)
