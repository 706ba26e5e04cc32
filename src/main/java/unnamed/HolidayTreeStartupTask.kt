package unnamed

/**
 * The startup step that shows the holiday tree reward through [showTreeReward].
 */
class HolidayTreeStartupTask(
    @JvmField val showTreeReward: ScheduleCoordinator,
) : UseCase<kotlinx.datetime.LocalDateTime, Unit>(), StartupStep {
    override suspend fun doWork(params: kotlinx.datetime.LocalDateTime) = showTreeReward()
}
