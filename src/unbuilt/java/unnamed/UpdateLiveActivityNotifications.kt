/*
 * Refreshes the live-activity notification for one group. It waits until the first element of the
 * group's collection has a remote source. It then finds the active notification whose payload
 * belongs to that group and passes it, or null, to the display use case.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class UpdateLiveActivityNotifications(
    private val context: Context,
    private val json: JsonCodec,
    private val displayLiveActivityNotification: DisplayLiveActivityNotification,
    private val observeGroup: GetGroupUseCase,
) : UseCase<GroupId, Unit>() {

    override suspend fun doWork(params: GroupId) {
        updateNotifications(params)
    }

    private suspend fun updateNotifications(id: GroupId) {
        // Suspend until the observed group reports a remote route.
        ActiveNotificationFlow(observeGroup.invoke(GetGroupUseCase.Params.GroupFlowsCollector(id)).getOrThrow())
            .first { CollectionElements.first(it.collection).source == PlaybackRoute.REMOTE }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Only notifications with the live-activity id and a notif_data string extra are kept; the
        // others drop out through filter and filterNotNull.
        val notifications = notificationManager.activeNotifications
            .filter { it.id == DisplayLiveActivityNotification.notificationId }
            .let {
                it.map {
                    it.notification.extras.getString("notif_data")
                }.toList()
            }
            .filterNotNull()

        // Raw payload of the notification whose decoded data belongs to this thread.
        val existingNotification = notifications.firstOrNull {
            // Payloads are decoded as string maps; a match needs thread-id equal to the group id's
            // string form, and if nothing matches the result is null.
            json.decodeFromString(KeyValueMapSerializer(TextSerializer, TextSerializer), it)["thread-id"] == id.toString()
        }

        displayLiveActivityNotification.invoke(
            DisplayLiveActivityNotification.Source.Memory(
                id,
                existingNotification
            )
        )

    }

}

/**
 * Unwraps each Result, so a failed group update throws and ends the wait in updateNotifications.
 */
private class ActiveNotificationFlow(private val flow: Flow<Result<Group>>) : Flow<Group> {

    override suspend fun collect(collector: FlowCollector<Group>) {
        flow.collect {
            collector.emit(it.getOrThrow())
        }
    }

}
