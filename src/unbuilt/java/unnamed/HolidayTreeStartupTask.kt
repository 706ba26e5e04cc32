package unnamed

/**
 * The startup step that shows the holiday tree reward through [showTreeReward].
 */
class HolidayTreeStartupTask(
    @JvmField val showTreeReward: ScheduleCoordinator,
) : StartupStep
