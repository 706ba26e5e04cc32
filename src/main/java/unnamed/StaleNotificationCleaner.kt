package unnamed

import android.app.NotificationManager
import android.content.Context

class StaleNotificationCleaner(
    private val context: Context,
    private val displayLiveNotification: DisplayLiveActivity,
    private val pickerGroupsProvider: PickerGroupsProvider
) : UseCase<Unit, Unit>() {

    override suspend fun doWork(input: Unit) {
        dismissStaleNotifications()
    }

    suspend operator fun invoke(input: Unit) = doWork(input)

    suspend fun dismissStaleNotifications() {
        val notifManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Nothing to do while a live notification is already showing
        if (notifManager.activeNotifications.any { it.id == DisplayLiveActivity.notificationId })
            return

        // A failed group fetch is treated like an empty list, and with no groups nothing is shown.
        pickerGroupsProvider.getGroups()
            .getOrDefault(emptyList()).firstOrNull() ?: return

        // The live "pick a photo" prompt, which DisplayLiveActivity shows as the daily activity.
        displayLiveNotification(DailyNotification(ActivityState.ACTIVE))
    }
}
