/*
 * Schedules onboarding recap notifications for a group, first for the week period and then for the
 * month period.
 */
package unnamed

class PlatformHandleGroupAdded(
    private val scheduleOnboardingRecapNotifications: Scheduler
) : AbstractUnitAction<Group>() {

    override suspend fun doWork(group: Group) {
        listOf(Period.WEEK, Period.MONTH).map { window ->
            HandleOnboardingRecapNotifications.Params(group, window)
        }.forEach { params ->
            scheduleOnboardingRecapNotifications.schedule(params)
        }
    }
}
