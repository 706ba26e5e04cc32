/*
 * Scans the app's active notifications, decodes the JSON kept in each one's EXTRA_TEXT into a
 * Notification, and cancels those that are not exempt. Each cancelled notification that is a
 * Notification.Remote is then handed to DisplayRemoteNotification again.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import kotlinx.serialization.json.Json

/**
 * Clears the shown live activity notifications, except those of [Params.keepGroupId].
 */
class LiveNotificationClearer(
    private val context: Context,
    private val json: Json,
    private val displayRemoteNotification: DisplayRemoteNotification
) : UseCase<LiveNotificationClearer.Params, Unit>() {

    /**
     * The chain is a lazy sequence, so each notification is parsed, cancelled and re-displayed
     * before the next one is read. Notifications with no text, or with text that fails to parse,
     * are skipped and stay on screen.
     */
    override suspend fun doWork(params: Params) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications
            .asSequence()
            .filter { sbn ->
                sbn.notification.extras.getString(NotificationCompat.EXTRA_TEXT) != null
            }
            .mapNotNull { sbn ->
                runCatching { sbn to json.fromString<Notification>(sbn.notification.extras.getString(NotificationCompat.EXTRA_TEXT)!!) }.getOrNull()
            }
            .filter { (_, notification) ->
                val keepGroupId = params.keepGroupId ?: return@filter true
                // When a group is being kept, a notification with no account or a non-message type
                // is also kept.
                val accountId = notification.accountId ?: return@filter false
                val type = notification.type as? Notification.MessageType ?: return@filter false
                // The key is built from both the account and the group id. A message in the same
                // group under another account is therefore still cancelled.
                val groupId = GroupId(accountId = accountId, id = type.groupId)

                groupId != keepGroupId
            }
            .onEach { (sbn, _) ->
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(sbn.tag, sbn.id)
            }
            .mapNotNull { (_, notification) ->
                (notification as? Notification.Remote)?.let { NotificationParams(it) }
            }
            .forEach {
                // Runs once for each cancelled Remote notification, right after it was cancelled.
                displayRemoteNotification.execute(it)
            }
    }

    /**
     * A null keepGroupId cancels every notification that parses.
     */
    data class Params(
        val keepGroupId: GroupId?
    )
}
