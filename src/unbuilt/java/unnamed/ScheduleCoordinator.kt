package unnamed

/**
 * Shows the holiday tree reward (registry key app.salo.platform.tree.ShowHolidayTreeReward,
 * ServiceFactory4 case 8): the rewards repository, the account observer and the live-activity
 * notification that shows it.
 */
class ScheduleCoordinator(
    @JvmField val rewards: ScheduleRepository,
    @JvmField val sessionState: RoomConnector,
    @JvmField val displayLiveActivity: DisplayLiveActivity,
)
