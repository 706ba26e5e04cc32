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
) {
    /** Shows the reward whose window holds the current time for the signed-in user, if any. */
    suspend operator fun invoke() {
        val reward = rewards.findActiveEvent(sessionState.currentUserId().value, WallClock.now()) ?: return
        displayLiveActivity.execute(HolidayTreeReward(reward))
    }
}
