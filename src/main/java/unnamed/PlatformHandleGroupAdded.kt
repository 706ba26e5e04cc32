/*
 * Schedules onboarding recap notifications for the given group as two separate requests, one with
 * the week window and one with the month window.
 */
package unnamed

class PlatformHandleGroupAdded(
    private val scheduleOnboardingRecapNotifications: Scheduler
) : AbstractUnitAction() {

    override suspend fun doWork(params: Group) {
        listOf(Period.WEEK, Period.MONTH).map { window ->
            HandleOnboardingRecapNotifications.Params(params, window)
        }.forEach { params ->
            scheduleOnboardingRecapNotifications.schedule(params)
        }
    }
}
