/*
 * Maps a map entry to its key's epoch day as an Int, clamping days outside the Int range.
 */
package unnamed

import kotlinx.datetime.LocalDate

class EpochDayMapper : (Map.Entry<LocalDate, *>) -> Int {
    override fun invoke(entry: Map.Entry<LocalDate, *>) =
        entry.key.date.toEpochDay().let {
            // Clamping keeps far dates at the Int bounds, where a plain toInt would wrap around.
            if (it > Int.MAX_VALUE) Int.MAX_VALUE
            else if (it < Int.MIN_VALUE) Int.MIN_VALUE
            else it.toInt()
        }
}
