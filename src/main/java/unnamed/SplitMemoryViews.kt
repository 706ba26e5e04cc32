package unnamed

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.salo.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineScope

// The split-memory live activity as MediaReactionController builds it: its doWork's block and its
// lazyValue's initializer, written from the controller's members and the split layouts.

/** MediaReactionController's lazy values; kind 11: the card back a placeholder slot shows. */
class ControllerInitializer(val kind: Byte, val owner: MediaReactionController) : () -> Any? {
    override fun invoke(): Any? {
        // A plain solid card back, drawn once.
        val bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(0xFF1A1A1A.toInt())
        return bitmap
    }
}

/**
 * Builds the split memory's notification: the group's media of the current hour, one slot per
 * shown author and the caller's own slot last (MediaReactionController.loadRecentTracks), under a
 * title naming the sender, in the small (one row) and large (two by two) split layouts.
 */
class WidgetRenderBlock(
    val params: SplitMemory,
    val owner: MediaReactionController,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val context = owner.application
        val memory = params.displayData
        val group = params.groupInfo
        val userId = owner.roomConnector.currentUserId()
        // The slots hold the media from the start of the current hour on, and each shows that hour.
        val hourMillis = 1.hours.inWholeMilliseconds
        val hourStart = System.currentTimeMillis() / hourMillis * hourMillis
        val media = LiveActivityNotifier2.run { memory.toLocalNotification() }
        val items = owner.loadRecentTracks(userId, media, group, hourStart)
        val avatars = owner.resolveTrackKeys(items)
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(hourStart + owner.computeTimeOffsetMs(userId.value)))
        val sender = memory.authorName ?: ""
        val title = when (group.relation) {
            GroupType.SAVED -> context.getString(R.string.live_activity_split_title_saved, sender)
            GroupType.FRIEND -> context.getString(R.string.live_activity_split_title_friend, sender, group.name ?: "")
            else -> context.getString(R.string.live_activity_split_title_dm, sender)
        }
        val small = RemoteViews(context.packageName, R.layout.local_notification_small_split)
        val large = RemoteViews(context.packageName, R.layout.local_notification_large_split)
        small.setTextViewText(R.id.local_notification_title, title)
        large.setTextViewText(R.id.local_notification_title, title)
        large.setTextViewText(R.id.split_header_name, sender)
        large.setViewVisibility(R.id.split_header_avatar_wrap, View.GONE)
        large.setViewVisibility(R.id.split_reactions, View.GONE)
        val smallSlots = listOf(R.id.split_slot_1, R.id.split_slot_2, R.id.split_slot_3, R.id.split_slot_4)
        val largeSlots = listOf(R.id.split_slot_tl, R.id.split_slot_tr, R.id.split_slot_bl, R.id.split_slot_br)
        // At most three authors and the caller's slot, so four slots.
        items.take(4).forEachIndexed { index, item ->
            val slot = slotView(context, item, avatars, time)
            small.addView(smallSlots[index], slot)
            large.addView(largeSlots[index], slot)
        }
        val intent = PendingIntent.getActivity(
            context,
            0,
            WindowUtils.createLaunchIntent(mapOf("is_push" to "true", "type" to "local"), context),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(context, owner.handler.getChannelId(params))
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(small)
            .setCustomBigContentView(large)
            .setAutoCancel(true)
            .setContentIntent(intent)
            .build()
        return DisplayData(notification, mapOf("is_push" to "true", "type" to "local"))
    }

    /** One slot: a media with its time, caption, author and overflow count, or the card back. */
    private suspend fun slotView(context: Context, item: Any, avatars: Map<*, *>, time: String): RemoteViews {
        if (item !is PlaylistFetcher) {
            return RemoteViews(context.packageName, R.layout.local_notification_split_item_yope_back).apply {
                setImageViewBitmap(R.id.split_item_yope_back, owner.lazyValue.value as Bitmap)
            }
        }
        val media = item.media
        val views = RemoteViews(context.packageName, R.layout.local_notification_split_item_filled)
        MediaUrls.urlOf(media)?.let { url -> views.setImageViewBitmap(R.id.split_item_image, context.loadBitmap(url, size = 200)) }
        MediaReactionController.applyMusicPlayer(views, null)
        views.setViewVisibility(R.id.split_item_play_icon, if (media.content is Video) View.VISIBLE else View.GONE)
        views.setTextViewText(R.id.split_item_time, time)
        val caption = media.caption?.text?.takeIf { it.isNotBlank() }
        views.setViewVisibility(R.id.split_item_caption, if (caption != null) View.VISIBLE else View.GONE)
        views.setTextViewText(R.id.split_item_caption, caption ?: "")
        views.setViewVisibility(R.id.split_item_overflow, if (item.overflow > 0) View.VISIBLE else View.GONE)
        views.setTextViewText(R.id.split_item_overflow, "+${item.overflow}")
        views.setViewVisibility(R.id.split_item_battery_info, View.GONE)
        views.setViewVisibility(R.id.split_item_battery_stats_bar, View.GONE)
        views.setViewVisibility(R.id.split_item_battery_stats_column, View.GONE)
        val avatar = avatars[media.author?.id] as Bitmap?
        views.setViewVisibility(R.id.split_item_avatar_wrap, if (avatar != null) View.VISIBLE else View.GONE)
        avatar?.let { views.setImageViewBitmap(R.id.split_item_avatar, it) }
        views.setViewVisibility(R.id.split_item_avatar_segmented, View.GONE)
        return views
    }
}
