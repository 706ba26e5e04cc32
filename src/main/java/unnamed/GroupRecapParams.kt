package unnamed

import kotlinx.datetime.LocalDate

/**
 * What a group recap opens with: where it was opened from, the recap's id and the group media it
 * is made of (GroupRecapState.create reads these).
 */
data class GroupRecapParams(
    val entryPoint: EntryPoint,
    val id: String,
    val media: List<GroupMedia>,
) {
    /**
     * Where the recap was opened from. A single day, a range of seven days from [DateRange.date],
     * and a month carry their first day; the others carry nothing.
     */
    sealed class EntryPoint {
        data class SingleDay(val date: LocalDate) : EntryPoint()
        data class DateRange(val date: LocalDate) : EntryPoint()
        data class Month(val date: LocalDate) : EntryPoint()
        data object Menu : EntryPoint()
        data object Empty : EntryPoint()
        data object Search : EntryPoint()
        data object Unknown : EntryPoint()
        data object Unspecified : EntryPoint()
    }

    companion object
}
