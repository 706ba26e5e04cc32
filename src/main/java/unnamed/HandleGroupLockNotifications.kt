/*
 * Shows a notification about a locked group and reports whether it did, returning true only when
 * the current user is one of the group's members and the group is of the friend type. The title
 * and body come from string resources, and the tap target is a chat deeplink for the group.
 */
package unnamed

import android.content.Context
import app.salo.R

class HandleGroupLockNotifications(
    private val context: Context,
    private val observeAccount: ObserveAccount,
    private val displayRemoteNotification: PushNotifier,
) : UseCase<Group, Boolean>() {
    override suspend fun doWork(params: Group): Boolean {
        val memberIds = GroupMemberUtils.memberIds(params)
        // Ensure I'm a group member
        if (observeAccount.currentUserId() !in memberIds) return false
        // Only friend groups get this notification
        if (params.type != GroupType.FRIEND) return false

        val title = context.getString(R.string.group_lock_notification_title)
        val body = context.getString(R.string.group_lock_notification_body)
        val deeplink = DeeplinkUtils.chatUrl(params.id, EventKind.DEEPLINK, null)

        // The title and body are repeated in this map alongside the deeplink, so whatever reads
        // the notification's data gets all three keys together.
        val notificationData = mapOf(
            "title" to title,
            "body" to body,
            "deeplink" to deeplink,
        )

        displayRemoteNotification.showNotification(
            NotificationParams(
                title = title,
                body = body,
                imageUrl = null,
                data = notificationData,
            )
        )

        return true
    }
}
