/*
 * Use case that shows the live-activity notification for the first available picker group unless
 * one is already on screen. execute just delegates to dismissStaleNotifications.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context

class StaleNotificationCleaner(
    private val context: Context,
    private val displayLiveNotification: DisplayLiveActivityNotification,
    private val pickerGroupsProvider: PickerGroupsProvider
) : UseCase<Unit, Unit>() {

    override suspend fun execute(input: Unit) {
        dismissStaleNotifications()
    }

    suspend fun dismissStaleNotifications() {
        val notifManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Nothing to do while a live notification is already showing
        if (notifManager.activeNotifications.any {
                it.notification.extras.getString("notif_data") != null &&
                    it.id == DisplayLiveActivityNotification.notificationId
            })
            return

        // A failed groups result is treated as an empty list, and with no groups the method
        // returns without showing anything.
        val availableGroup = pickerGroupsProvider.getGroups()
            .getOrDefault(emptyList()).firstOrNull() ?: return

        displayLiveNotification(DisplayLiveActivityNotification.Source.Initial(availableGroup.id))
    }
}
