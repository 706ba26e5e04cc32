/*
 * Wraps a date; equality and hash depend on that date alone.
 */
package unnamed

import kotlinx.datetime.LocalDate

data class DateParams(val date: LocalDate) {
    override fun hashCode(): Int = date.hashCode()

    override fun toString(): String = "Params(date=$date)"
}
