package unnamed

/** A calendar date without time or zone: kotlinx-datetime's LocalDate, which the callers wrap as `value`. */
typealias CalendarDate = kotlinx.datetime.LocalDate
