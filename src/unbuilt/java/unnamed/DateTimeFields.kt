package unnamed

/**
 * Class that represents all the possible date and time fields.
 *
 * @property date [DateFields] to wrap date elements.
 * @property time [TimeFields] to wrap time elements.
 */
class DateTimeFields(
    val date: DateFields = DateFields(),
    val time: TimeFields = TimeFields(),
) : IntegerSlots by date, DateTimeSetters by time, Copyable<DateTimeFields> {
    /**
     * Duplicate the current components within the set and return the constructed copy.
     *
     * @return The copy of the current components within the set.
     */
    override fun copy(): DateTimeFields {
        // Copies both parts, since the interface delegates are bound to the date and time
        // instances passed in.
        return DateTimeFields(date.copy(), time.copy())
    }
}
