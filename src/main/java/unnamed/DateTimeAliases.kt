package unnamed

/** The value [LocalDateTimeSerializer] reads and writes. */
typealias DateTimeValue = LocalDateTimeValue

/** Thrown for date-time text that doesn't parse (as kotlinx-datetime's DateTimeFormatException). */
class InvalidDateTimeException(cause: Throwable) : IllegalArgumentException(cause)
