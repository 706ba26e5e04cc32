/*
 * Ends a group's live notification once its active window is over. doWork loads the group, takes
 * the time left from the first media item's creation time plus ACTIVE_WINDOW, and returns early
 * while more than a minute would still remain after the refresh delay. Otherwise it refreshes the
 * live notification, waits out the remaining time, then posts a "finished" remote notification.
 * Live notifications are cleared only if one matching the group is still showing.
 * findNotificationData finds that match by notification id and by the "thread-id" in its JSON
 * extras.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import app.salo.R
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.timeout
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

public class FinishLiveActivityNotification(
    private val context: Context,
    private val json: Json,
    private val displayLiveNotification: DisplayLiveActivityNotification,
    private val clearLiveActivityNotifications: LiveNotificationClearer,
    private val displayRemoteNotification: DisplayRemoteNotification,
    private val observeGroup: GetGroupUseCase,
) : UseCase<GroupIdHolder, Unit>() {

    override suspend fun doWork(params: GroupIdHolder) {
        doWork(params.value)
    }

    public suspend fun doWork(groupId: GroupId) {
        // Waits at most 10 seconds for the first emission. Both getOrThrow calls rethrow, so a
        // failed lookup or a failed result aborts the whole finish.
        val group = observeGroup(GetGroupUseCase.Params.ById(groupId)).getOrThrow()
            .timeout(10.seconds).first().getOrThrow()

        // The window is timed from the first item, and the cast fails if that item is not a
        // GroupMedia.
        val media = group.collection.first() as GroupMedia

        val endTimeMs = media.creationTimestampMs + GroupMemberUtils.ACTIVE_WINDOW
        val timeLeft = endTimeMs - System.currentTimeMillis()

        // Still more than a minute left after the refresh delay, nothing to finish yet.
        if (timeLeft - DisplayLiveActivityNotification.refreshDelay > 1.minutes.inWholeMilliseconds) {
            return
        }

        // Update the notification only if there's some time left, then wait until it runs out.
        if (timeLeft > 0) {
            displayLiveNotification(
                DisplayLiveActivityNotification.Source.Memory(
                    groupId = groupId,
                    data = findNotificationData(groupId),
                ),
            )

            // If the coroutine is cancelled during this wait, the end notification is never sent.
            delay(timeLeft)
        }

        sendEndNotification(group)

        // If no previous notification, skip clean up.
        findNotificationData(groupId) ?: return

        clearLiveActivityNotifications(
            LiveNotificationClearer.Params(
                keepGroupId = null,
            ),
        )
    }

    public suspend fun sendEndNotification(group: Group) {
        val title = context.getString(R.string.live_activity_notification_title_finished, group.name)
        val body = context.getString(R.string.live_activity_notification_description_finished)
        val deeplink = DeeplinkUtils.buildLivePickPhotoLink()

        displayRemoteNotification(
            NotificationParams(
                title = title,
                body = body,
                null,
                data = mapOf(
                    "title" to title,
                    "body" to body,
                    "deeplink" to deeplink,
                ),
            ),
        )
    }

    public fun findNotificationData(groupId: GroupId): String? {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        return notificationManager.activeNotifications
            .filter { it.id == DisplayLiveActivityNotification.notificationId }
            .mapNotNull { it.notification.extras.getString("notif_data") }
            .find {
                // Extras must hold a JSON object with only string values, or decoding throws. The
                // first match's raw string is returned.
                val data = json.decodeFromString(
                    String.serializer().let { MapSerializer(it, it) },
                    it,
                )

                data["thread-id"] == groupId.toString()
            }
    }
}
