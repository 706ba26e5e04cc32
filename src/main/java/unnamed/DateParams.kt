/*
 * Wraps one calendar date as parameters; hashing and text use only that date.
 */
package unnamed

data class DateParams(val date: CalendarDate) {
    override fun hashCode(): Int = date.hashCode()

    override fun toString(): String = "Params(date=$date)"
}
