/*
 * Builds the Android notification for a poke, as a custom small and large view showing the paw
 * count and the current hour, plus a tap intent carrying deeplink extras. invoke reads uk and cm,
 * derives the title, colour and time text, merges the extras, and fills both RemoteViews trees
 * with the same values. It reports status with those extras and returns them together with the
 * built notification.
 */
package unnamed

import android.app.PendingIntent
import android.media.RingtoneManager
import android.widget.RemoteViews
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import app.salo.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.hours

class PokeNotification(
    val uk: Poke,
    val cm: NotificationContext,
) {
    @JvmName("invoke")
    suspend operator fun invoke(): DisplayData {
        val context = cm.context
        val paws = uk.count
        val ln = uk.groupInfo
        val p = uk.profile
        val nowMillis = WallClock.now().toEpochMillis()
        // With hourMillis = 3,600,000, integer division drops the partial hour, so a current time
        // of 14:47 formats as 14:00.
        val hourMillis = 1.hours.inWholeMilliseconds
        // Shown time is the current time rounded down to the full hour
        val timeStr = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(nowMillis / hourMillis * hourMillis))
        val pawCount = "${paws}x"
        // Thresholds are checked from highest to lowest, so the first match wins: 57 paws takes
        // paws50, 100 or more takes paws100, and anything under 10 stays white.
        val pawColor = when {
            paws >= 100 -> PokePalette.paws100.toArgb()
            paws >= 50 -> PokePalette.paws50.toArgb()
            paws >= 20 -> PokePalette.paws20.toArgb()
            paws >= 10 -> PokePalette.paws10.toArgb()
            else -> Color.White.toArgb()
        }
        // The bitmap may be null; both paw cells then skip setting the image and show only the
        // count text.
        val pawBitmap = cm.loadPawBitmap()
        // Only FRIEND mentions the group name; every other type reuses the DM title.
        val formattedName =
            when (ln.groupType) {
                GroupType.DIRECT -> context.getString(R.string.live_activity_poke_title_dm, p.name)
                GroupType.FRIEND -> context.getString(R.string.live_activity_poke_title_friend, p.name, ln.displayName)
                GroupType.P2P,
                GroupType.SAVED,
                GroupType.ROOM,
                GroupType.UNSUPPORTED,
                -> context.getString(R.string.live_activity_poke_title_dm, p.name)
            }
        val notificationTitle = context.getString(R.string.live_activity_notification_description, p.name)

        // These keys go into the launch intent extras, not into the visible text; group_type maps
        // FRIEND to "album" and DIRECT to "dm".
        val fields = mapOf(
            "title" to formattedName,
            "body" to notificationTitle,
            "tag" to "live_activitypoke",
            "group_type" to when (ln.groupType) {
                GroupType.DIRECT -> "dm"
                GroupType.FRIEND -> "album"
                GroupType.P2P -> "p2p"
                GroupType.SAVED -> "saved"
                GroupType.ROOM -> "room"
                GroupType.UNSUPPORTED -> "unsupported"
            },
            "paws_count" to paws.toString(),
        )
        // Map plus lets later maps replace earlier keys, so the fields above override any
        // same-named deeplink parameters, and "is_push" and "type" override both.
        val extras = DeeplinkUtils.deeplinkParams(DeeplinkUtils.chatUrl(ln.id, EventKind.POKE_LA, null)) + fields + mapOf(
            "is_push" to "true", "type" to "local",
        )

        // Request code 0 and FLAG_IMMUTABLE mean the extras are fixed when the intent is created
        // and cannot be changed by whoever fires it.
        val launchIntent = PendingIntent.getActivity(
            context,
            0,
            WindowUtils.createLaunchIntent(extras, context),
            PendingIntent.FLAG_IMMUTABLE
        )

        // The channel id comes from cm.channelSetup for this specific poke, so channel choice
        // lives outside this class.
        val builder = NotificationCompat.Builder(context, cm.channelSetup.getChannelId(uk)).apply {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(formattedName)
                setContentText(notificationTitle)
                // The decorated style keeps the system header and icon around the custom layouts
                // set below.
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setCustomContentView(
                    RemoteViews(
                        context.packageName,
                        R.layout.local_notification_small_poke
                    ).apply {
                        setTextViewText(R.id.local_notification_title, formattedName)
                        val pawCell = RemoteViews(
                            context.packageName,
                            R.layout.local_notification_poke_small_paw_cell
                        ).apply {
                            pawBitmap?.let {
                                setImageViewBitmap(R.id.poke_paw_image, it)
                            }
                            setTextViewText(
                                R.id.poke_count_text,
                                pawCount
                            )
                            setTextColor(R.id.poke_count_text, pawColor)
                        }
                        // Clearing the slot first leaves exactly one paw cell in it, whatever
                        // children the layout already holds.
                        removeAllViews(R.id.poke_slot_left)
                        addView(R.id.poke_slot_left, pawCell)
                        val timeCell = RemoteViews(
                            context.packageName,
                            R.layout.local_notification_split_small_item_empty
                        ).apply {
                            setTextViewText(R.id.split_item_empty_time, timeStr)
                        }
                        removeAllViews(R.id.poke_slot_right)
                        addView(R.id.poke_slot_right, timeCell)
                    }
                )
                // The expanded view repeats the small view's steps with larger layouts, so any
                // change to the displayed data must be made in both trees.
                setCustomBigContentView(
                    RemoteViews(
                        context.packageName,
                        R.layout.local_notification_large_poke
                    ).apply {
                        setTextViewText(R.id.local_notification_title, formattedName)
                        val pawCell = RemoteViews(
                            context.packageName,
                            R.layout.local_notification_poke_paw_cell
                        ).apply {
                            pawBitmap?.let {
                                setImageViewBitmap(R.id.poke_paw_image, it)
                            }
                            setTextViewText(R.id.poke_count_text, pawCount)
                            setTextColor(R.id.poke_count_text, pawColor)
                        }
                        removeAllViews(R.id.poke_slot_left)
                        addView(R.id.poke_slot_left, pawCell)
                        val timeCell = RemoteViews(
                            context.packageName,
                            R.layout.local_notification_split_item_empty
                        ).apply {
                            setTextViewText(R.id.split_item_empty_time, timeStr)
                        }
                        removeAllViews(R.id.poke_slot_right)
                        addView(R.id.poke_slot_right, timeCell)
                    }
                )
                setAutoCancel(true)
                // Every notification with the same common key for uk is grouped together.
                setGroup(NotificationTypeNames.toCommonKey(uk))
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                setContentIntent(launchIntent)
            }

        val notification = builder.build()
        // Status is reported only after build succeeds, using the same extras that go into the
        // returned DisplayData.
        NotificationUiHelper.reportNotificationStatus(extras, context)
        return DisplayData(notification, extras)
    }
}
