package unnamed

import java.time.DateTimeException
import java.time.LocalDateTime

/**
 * Convert the [SerializableLocalDate] to a [TimeStamp]
 * instance corresponding to the start of the local date
 * for the specified [timeZone].
 */
public fun SerializableLocalDate.toStartOfDayInstant(timeZone: ZoneSource): TimeStamp {
    // The instant is computed in the given zone, so one date gives different instants in different
    // zones.
    val date = date.atStartOfDay(timeZone.zone).toInstant()
    return TimeStamp(date)
}

/**
 * Get the offset, as a [ZoneOffsetValue], for this [TimeStamp] for
 * the specified [timeZone].
 */
public fun TimeStamp.toOffset(timeZone: ZoneSource): ZoneOffsetValue {
    val instant = this.instant
    // The offset comes from the zone's rules at this instant, so daylight saving changes are
    // reflected.
    val offset = timeZone.zone.rules.getOffset(instant)
    return ZoneOffsetValue(offset)
}

/**
 * Get the [DateTimeValue] for this [TimeStamp] in
 * the specified [timeZone].
 */
public fun TimeStamp.toLocalDateTime(timeZone: ZoneSource): DateTimeValue {
    try {
        val instant = this.instant
        val localDateTime = LocalDateTime.ofInstant(instant, timeZone.zone)
        return DateTimeValue(localDateTime)
    } catch (ex: DateTimeException) {
        // Callers catch only DateTimeConversionException, never the java.time exception directly.
        throw DateTimeConversionException(ex)
    }
}
