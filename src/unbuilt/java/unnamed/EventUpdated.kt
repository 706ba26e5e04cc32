/*
 * Carries one HolidayTreeEvent as a CalendarUpdate, compared by its event.
 */
package unnamed

data class EventUpdated(val event: HolidayTreeEvent): CalendarUpdate()
