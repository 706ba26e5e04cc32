/*
 * Carries one loaded page of items and the cursor for the next page, if any.
 */
package unnamed

data class OnPageLoaded<T : Any>(

    val recaps: List<T>,

    val newCursor: CalendarDate?

) : PageEvent<T>()
