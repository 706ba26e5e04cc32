/*
 * Posts local reminder notifications for peer-to-peer contact groups whose creation time falls in
 * a one-hour window. doWork converts the incoming datetime and passes it to sendNotifications.
 * That method reads one inbox snapshot through fetchP2pContacts, keeps groups created in the
 * previous hour of the same day or in the same hour of the previous day, then builds a deeplink
 * launch intent and a notification for each. The group id's hash code is both the PendingIntent
 * request code and the notification id, so a repeat for one group replaces its earlier
 * notification.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import app.salo.R
import app.salo.YopeApplication
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

class ContactGroupNotifier(private val context: YopeApplication, private val repository: InboxController):
    BaseUseCase<kotlinx.datetime.LocalDateTime>(), StartupStep {

    override suspend fun doWork(value: kotlinx.datetime.LocalDateTime): Any? {
        // The value is converted to java.time so ChronoUnit and the hour fields can be used; the
        // returned value is Unit.
        return sendNotifications(LocalDateTimeValue(value.toJavaLocalDateTime()))
    }
    suspend fun sendNotifications(
        currentLocalTime: LocalDateTimeValue
    ){

        val p2pGroups = fetchP2pContacts()

        // With no peer-to-peer groups, nothing is posted.
        if (p2pGroups.isEmpty()) return

        val targetTime = currentLocalTime.value

        val filteredGroups = p2pGroups
            .filter { group ->
                val instant = Instant.fromEpochMilliseconds(group.creationTimestampMs)
                // The epoch-millisecond creation time is read in the device's current default
                // zone, so the window follows that zone.
                val creationLocalTime = instant.toLocalDateTime(TimeZone.currentSystemDefault()).toJavaLocalDateTime()


                // Get day difference: 0 = today, 1 = yesterday, etc.
                val dayDiff = ChronoUnit.DAYS.between(
                    creationLocalTime.toLocalDate(),
                    targetTime.toLocalDate()
                )

                // Hour following the creation hour
                val sameCreationHour = (creationLocalTime.hour + 1) % 24

                // Created today: notify one hour after the creation hour
                if (dayDiff == 0L && targetTime.hour == sameCreationHour) {
                    // Example: a group created at 14:20 today matches whenever the target hour is
                    // 15. A group created at 23:xx gives 0, which can't match today, so it is only
                    // caught by the next rule.
                    return@filter true
                }

                // Created yesterday: notify at the creation hour
                if (dayDiff == 1L && targetTime.hour == creationLocalTime.hour) {
                    // Example: a group created at 14:20 yesterday matches any target time from
                    // 14:00 to 14:59 today.
                    return@filter true
                }

                false
            }

        // The cast holds because fetchP2pContacts keeps only groups whose contentData is a
        // P2pAction.
        filteredGroups
            .map { group -> group to (group.contentData as P2pAction).contact }
            .forEach { (group, contact) ->
                val title = context.getString(R.string.contact_group_notice_title, contact.name)
                val body = context.getString(R.string.contact_group_notice_description, contact.name)
                val pushQueryParams = mapOf("title" to title, "body" to body, "group_type" to "p2p_empty")


                val groupId = group.id
                val url = DeeplinkUtils.chatUrl(groupId, EventKind.DEEPLINK, null)

                // On duplicate keys the right-hand map wins, so the push entries and is_push/type
                // override any deeplink parameter of the same name.
                val queryParams = DeeplinkUtils.deeplinkParams(url) +
                        pushQueryParams +
                        mapOf("is_push" to "true", "type" to "local")

                val intent = WindowUtils.createLaunchIntent(queryParams, context)
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    groupId.hashCode(),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )

                val channel = NotificationChannel(
                    context.getString(R.string.default_notification_channel_id),
                    context.getString(R.string.default_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )

                // Register the channel with the system
                val notificationManager =
                    context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
                // Called once per group; registering an id that already exists keeps the existing
                // channel instead of creating a second one.
                notificationManager.createNotificationChannel(channel)

                val notificationBuilder = NotificationCompat.Builder(context, channel.id)
                notificationBuilder.setSmallIcon(R.drawable.ic_notification)
                notificationBuilder.setContentTitle(title)
                notificationBuilder.setContentText(body)
                notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                notificationBuilder.setContentIntent(pendingIntent)

                val notification = notificationBuilder.build()
                val notificationManager2 =
                    context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager2.notify(groupId.hashCode(), notification)
            }
    }

    suspend fun fetchP2pContacts(): List<Group>{
        // first() takes only the current state; null data is treated as an empty inbox.
        val inboxContacts = repository.state.first().data ?: emptyList()
        val groups = inboxContacts.map { it.group }
        return groups.filter { it.contentData is P2pAction }
    }
}
