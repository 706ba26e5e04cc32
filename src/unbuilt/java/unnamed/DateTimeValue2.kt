/*
 * A mutable date-time built from date, time and offset parts plus a zone name. Each field property
 * reads and writes straight through to one part. The parts are stored as passed, so a DateValue
 * shared with a caller sees the same writes. copy calls copy on date and time, builds a new
 * OffsetValue from the offset's four fields, and reuses the zone String.
 */
package unnamed

internal class DateTimeValue2(
    val date: DateValue = DateValue(),
    val time: TimeValue = TimeValue(),
    val offset: OffsetValue = OffsetValue(),
    var zone: String? = null,
) : IntegerSlots<DateTimeValue2>, DateTimeFields<DateTimeValue2>, PagingConfig<DateTimeValue2>,
    Copyable<DateTimeValue2> {

    override fun equals(other: Any?): Boolean =
        other is DateTimeValue2 &&
            other.date == date && other.time == time && other.offset == offset && other.zone == zone

    /**
     * Objects that are equal give equal hashes, since each part's hash is combined with xor and a
     * null zone adds 0.
     */
    override fun hashCode(): Int = date.hashCode() xor time.hashCode() xor offset.hashCode() xor (zone?.hashCode() ?: 0)

    override var monthNumber: Int?
        get() = date.monthNumber
        set(value) {
            date.monthNumber = value
        }

    override var year: Int?
        get() = date.year
        set(value) {
            date.year = value
        }

    override var dayOfMonth: Int?
        get() = date.dayOfMonth
        set(value) {
            date.dayOfMonth = value
        }

    override var dayOfWeek: Int?
        get() = date.dayOfWeek
        set(value) {
            date.dayOfWeek = value
        }

    override var hour: Int?
        get() = time.hour
        set(value) {
            time.hour = value
        }

    override var hourOfAmPm: Int?
        get() = time.hourOfAmPm
        set(value) {
            time.hourOfAmPm = value
        }

    override var amPm: Meridiem
        get() = time.amPm
        set(value) {
            time.amPm = value
        }

    override var minute: Int?
        get() = time.minute
        set(value) {
            time.minute = value
        }

    override var second: Int?
        get() = time.second
        set(value) {
            time.second = value
        }

    override var fraction: DecimalFraction
        get() = time.fraction
        set(value) {
            time.fraction = value
        }

    /**
     * enabled reads and writes the offset's sign flag.
     */
    override var enabled: Boolean?
        get() = offset.isNegative
        set(value) {
            offset.isNegative = value
        }

    override var offsetHours: Int?
        get() = offset.hours
        set(value) {
            offset.hours = value
        }

    /**
     * limit holds the offset's seconds, and count below holds its minutes.
     */
    override var limit: Int?
        get() = offset.seconds
        set(value) {
            offset.seconds = value
        }

    override var count: Int?
        get() = offset.minutes
        set(value) {
            offset.minutes = value
        }

    /**
     * The offset is rebuilt field by field rather than passed on, so the copy does not hold this
     * object's OffsetValue.
     */
    override fun copy(): DateTimeValue2 =
        DateTimeValue2(
            date.copy(),
            time.copy(),
            OffsetValue(offset.isNegative, offset.hours, offset.minutes, offset.seconds),
            zone
        )
}
