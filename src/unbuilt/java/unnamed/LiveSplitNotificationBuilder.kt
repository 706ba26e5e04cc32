/*
 * Builds an Android notification that shows up to four media slots for one shared item, in a small
 * view and an expanded custom view. `build` gathers the slots, images, authors and settings
 * through the renderer. It derives shared values from them: the hour label, the heading, the
 * optional header, the reaction target and the tracking fields. It then fills both RemoteViews
 * layouts slot by slot, using the same index across the slot, bitmap, overlay and avatar lists.
 * Finally it sets grouping and sound, logs the shown event and reports pictures that failed to
 * load.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.salo.R
import app.salo.platform.work.android.reaction.ReactionReplyReceiver
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.Clock

/** Builds the live split notification, with its small and expanded custom layouts, for one request. */
class LiveSplitNotificationBuilder(
    private val request: LiveSplitRequest,
    private val renderer: LiveSplitRenderer,
) {
    /**
     * Suspends while the user id, config, slots, images and authors load. It returns the built
     * notification together with the launch parameters that were also used for tracking.
     */
    suspend fun build(): LiveSplitNotification {
        val context = renderer.context
        val source = request.source
        val media = request.media
        val group = request.group

        val userId = renderer.userIdProvider.currentUserId().value
        var item = toFeedItem(media)
        val style = renderer.configSource.current().splitStyle
        // Start of the current hour, in epoch millis
        val hourMillis = 1.hours.inWholeMilliseconds
        // Integer division drops the partial hour. For example, 7,300,000 ms / 3,600,000 = 2, and
        // 2 × 3,600,000 = 7,200,000.
        val hourStart = Clock.System.now().toEpochMilliseconds() / hourMillis * hourMillis
        val clockOffset = renderer.clockOffset(userId)
        // Every slot shows this one label: the start of the hour shifted by the user's clock
        // offset, not each item's own time.
        val time = formatTime(hourStart + clockOffset, SimpleDateFormat("HH:mm", Locale.getDefault()))

        val saved = group.type == GroupType.SAVED
        // Saved groups show only the request's own item in a single filled slot. Other group types
        // get their slots from the renderer for this hour.
        val slots: List<SplitSlot> = if (saved) {
            listOf(FilledSlot(item, 0, false))
        } else {
            renderer.loadSlots(userId, item, group, hourStart)
        }

        // Only the REMOTE source uses the configured remote timeout. Every other source waits up
        // to one minute for images.
        val loadTimeout = if (source == LiveSplitSource.REMOTE) LiveSplitTimeouts.remote else 1.minutes
        // `coroutineScope` suspends until all work started inside it completes, and a failure
        // there propagates out of `build`.
        val (overlays, loadedBitmaps) = coroutineScope {
            renderer.loadSlotImages(slots, loadTimeout)
        }

        val matchIn = group.subtype is MatchInSubtype
        // Each slot's bitmap starts as the cached bitmap for its photo or video URL, or null for
        // empty slots. Outside match-in groups, a freshly loaded bitmap replaces it. An enabled
        // overlay is then drawn over it. The resulting list stays index-aligned with `slots`.
        val bitmaps = loadedBitmaps.mapIndexed { index, loaded ->
            var bitmap: Bitmap? = (slots[index] as? FilledSlot)?.let { filled ->
                val url = when (val content = filled.item.content) {
                    is PhotoContent -> content.url
                    is VideoContent -> content.url
                    else -> null
                }
                loadCachedBitmap(url)
            }
            if (!matchIn && loaded != null) {
                bitmap = loaded
            }
            // If the overlay renderer returns null, the bitmap from the previous step is kept.
            overlays[index]?.takeIf { it.style.isEnabled }?.let { overlay ->
                renderer.overlayRenderer.render(overlay, bitmap)?.let { bitmap = it }
            }
            bitmap
        }

        // A visible slot whose picture could not be loaded
        val pictureUnavailable = when (source) {
            // For every other source the flag stays false, so nothing is reported at the end of
            // `build`.
            LiveSplitSource.REMOTE -> loadedBitmaps.zip(slots).any { (loaded, slot) ->
                slot is FilledSlot && !slot.isPlaceholder && loaded == null
            }
            else -> false
        }

        val authors = renderer.loadAuthors(slots)
        // Holds one avatar per slot, or null for empty slots, slots without an author and authors
        // that were not loaded.
        val avatars = slots.map { slot ->
            (slot as? FilledSlot)?.item?.authorId?.let { authors[it] }?.avatar
        }

        // This is the newest real item among the slots. It is null when every slot is empty or a
        // placeholder, which also turns off reactions below.
        val latest = slots.filterIsInstance<FilledSlot>()
            .filter { !it.isPlaceholder }
            .maxByOrNull { it.item.createdAt }
            ?.item

        val senderName = media.senderName ?: loadString(StringResources.fallbackSenderName)

        val type = group.type
        val groupId = group.id
        // The title depends only on the group type. DM, P2P, ROOM and UNSUPPORTED share one
        // string.
        val title = when (type) {
            GroupType.ALBUM -> context.getString(R.string.live_activity_split_title_friend, senderName, group.name)
            GroupType.SAVED -> context.getString(R.string.live_activity_split_title_saved, senderName)
            GroupType.DM, GroupType.P2P, GroupType.ROOM, GroupType.UNSUPPORTED ->
                context.getString(R.string.live_activity_split_title_dm, senderName)
        }
        val body = context.getString(R.string.live_activity_notification_description, senderName)

        // The swap happens after the slots were loaded, so it affects only the heading caption,
        // the header and nothing in the slot list.
        if (latest != null) {
            item = latest
        }

        // For styles 2 and up, the heading appends the hour label in a coloured span. Style 4
        // shows a non-blank text caption in place of the title. For example, caption "Hi" and time
        // "10:00" give "Hi · 10:00".
        val heading: CharSequence = if (style >= 2) {
            val caption = (item.attachment as? TextAttachment)?.text?.takeUnless { it.isBlank() }
            val builder = SpannableStringBuilder()
            builder.append(if (style == 4 && caption != null) caption else title)
            builder.append(" \u00b7 $time", ForegroundColorSpan(-7697782), 0)
            SpannedString(builder)
        } else {
            title
        }

        // Only style 4 gets a header. Album groups show the group name, and other groups show the
        // author's name, falling back to the sender name.
        val header = if (style == 4) {
            val author = item.authorId?.let { authors[it] }
            val name = when (type) {
                GroupType.ALBUM -> group.name
                else -> author?.name ?: senderName
            }
            val postedAt = formatTime(item.createdAt + clockOffset, SimpleDateFormat("HH:mm", Locale.getDefault()))
            SplitHeader(name, postedAt, author?.avatar?.bitmap)
        } else {
            null
        }

        // Reactions need style 2 or higher and a real latest item to target.
        val reactionContext = if (style >= 2 && latest != null) {
            ReactionContext(ItemRef(latest.ref.id, groupId), media, request.reaction)
        } else {
            null
        }

        // These fields are merged into the launch parameters and passed to `trackShown`.
        // `chat_subtype` is an empty string for groups that are not match-in.
        val tracking = mapOf(
            "title" to title,
            "body" to body,
            "tag" to "live_activity" + notificationTagSuffix(media, source),
            "group_type" to when (type) {
                GroupType.DM -> "dm"
                GroupType.ALBUM -> "album"
                GroupType.P2P -> "p2p"
                GroupType.SAVED -> "saved"
                GroupType.ROOM -> "room"
                GroupType.UNSUPPORTED -> "unsupported"
            },
            "chat_subtype" to if (group.subtype is MatchInSubtype) "match_in" else "",
            "pic_unavailable" to pictureUnavailable.toString(),
            "caption" to (media.caption != null).toString(),
        )

        // Saved groups deep-link to a single saved item rebuilt from the shared media. This
        // requires `media.groups` to be non-empty, otherwise `first()` throws.
        val link = if (type == GroupType.SAVED) {
            // Ordinal 0 builds photo content and ordinal 1 builds video content. Any other ordinal
            // throws.
            val content = when (media.mediaKind.ordinal) {
                0 -> PhotoContent(
                    media.mediaUrl, media.width, media.height, media.previewKey, media.createdAt, media.photoDetails,
                )
                1 -> VideoContent(
                    media.mediaUrl,
                    media.videoSources?.primaryUrl,
                    media.videoSources?.fallbackUrl,
                    media.width,
                    media.height,
                    media.previewKey,
                    media.createdAt,
                    0L,
                )
                else -> throw NoWhenBranchMatchedException()
            }
            val savedItem = FeedItem(
                ItemRef(media.id, media.groups.first().id),
                media.authorId,
                content,
                null,
                media.caption,
                false,
                false,
                media.createdAt,
                media.updatedAt,
                media.extras,
                ItemOrigin.REMOTE,
            )
            DeepLinks.savedItemsLink(listOf(savedItem))
        } else {
            DeepLinks.chatLink(groupId, LinkSource.DEEPLINK, null)
        }

        // With map `+`, later keys win, so the tracking fields override link parameters and
        // `is_push` and `type` override both.
        val params = DeepLinks.toParams(link) + tracking +
            mapOf("is_push" to "true", "type" to "local")
        val contentIntent = PendingIntent.getActivity(
            context, 0, buildLaunchIntent(params, context), PendingIntent.FLAG_IMMUTABLE,
        )
        // Empty slots use this intent to open the capture screen for the same group.
        val backParams = DeepLinks.toParams(DeepLinks.captureLink(groupId, LinkSource.DEEPLINK))
        val backIntent = PendingIntent.getActivity(
            context,
            0,
            buildLaunchIntent(backParams + mapOf("is_push" to "true", "type" to "local"), context),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        val channelId = renderer.channels.channelFor(request)

        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(title)
        builder.setContentText(body)
        // The decorated style keeps the system header and actions around the custom views.
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())

        val smallViews = RemoteViews(context.packageName, R.layout.local_notification_small_split)
        smallViews.setTextViewText(R.id.local_notification_title, heading)
        val smallSlotIds = listOf(
            R.id.split_slot_1, R.id.split_slot_2, R.id.split_slot_3, R.id.split_slot_4,
        )
        // The gap at index i sits between slot i and slot i+1, so it is shown only when slot i+1
        // exists. With three slots, the first two gaps are visible and the last one is hidden.
        listOf(R.id.split_small_gap_12, R.id.split_small_gap_23, R.id.split_small_gap_34)
            .forEachIndexed { index, gapId ->
                smallViews.setViewVisibility(gapId, if (index + 1 < slots.size) View.VISIBLE else View.GONE)
            }
        // The small view has four containers. Slots past the fourth are not drawn, and unused
        // containers are hidden.
        smallSlotIds.forEachIndexed { index, slotId ->
            val slot = slots.getOrNull(index)
            if (slot == null) {
                smallViews.setViewVisibility(slotId, View.GONE)
            } else {
                smallViews.setViewVisibility(slotId, View.VISIBLE)
                val bitmap = bitmaps.getOrNull(index)
                val overlay = overlays.getOrNull(index)
                val slotViews = when (slot) {
                    is FilledSlot -> RemoteViews(
                        context.packageName, R.layout.local_notification_split_small_item_filled,
                    ).apply {
                        setImageViewBitmap(R.id.split_item_image, bitmap)
                        LiveSplitRenderer.bindOverlay(this, overlay)
                        setTextViewText(R.id.split_item_time, time)
                        setOnClickPendingIntent(R.id.split_item_filled_root, contentIntent)
                    }
                    // From style 2 up, an empty slot shows the renderer's back image. Older styles
                    // show an empty card with the hour label. Tapping either one opens the capture
                    // intent.
                    EmptySlot -> if (style >= 2) {
                        RemoteViews(
                            context.packageName, R.layout.local_notification_split_small_item_yope_back,
                        ).apply {
                            setImageViewBitmap(R.id.split_item_yope_back, renderer.yopeBackBitmap.value)
                            setOnClickPendingIntent(R.id.split_item_empty_root, backIntent)
                        }
                    } else {
                        RemoteViews(
                            context.packageName, R.layout.local_notification_split_small_item_empty,
                        ).apply {
                            setTextViewText(R.id.split_item_empty_time, time)
                            setOnClickPendingIntent(R.id.split_item_empty_root, backIntent)
                        }
                    }
                }
                // Clearing first leaves exactly one child in each slot container.
                smallViews.removeAllViews(slotId)
                smallViews.addView(slotId, slotViews)
            }
        }
        builder.setCustomContentView(smallViews)

        val topLeft = R.id.split_slot_tl
        val topRight = R.id.split_slot_tr
        val bottomLeft = R.id.split_slot_bl
        val bottomRight = R.id.split_slot_br
        val allSlotIds = listOf(topLeft, topRight, bottomLeft, bottomRight)
        // Slot positions in fill order for the given number of items
        val usedSlotIds = when (slots.size) {
            1 -> listOf(topLeft)
            2 -> listOf(topLeft, topRight)
            3 -> listOf(topLeft, bottomLeft, topRight)
            else -> listOf(topLeft, topRight, bottomLeft, bottomRight)
        }
        val largeLayout = when (style) {
            2 -> R.layout.local_notification_large_split_reactions_row
            3 -> R.layout.local_notification_large_split_reactions_column
            4 -> R.layout.local_notification_large_split_reactions_header
            else -> R.layout.local_notification_large_split
        }
        val largeViews = RemoteViews(context.packageName, largeLayout)
        largeViews.setTextViewText(R.id.local_notification_title, heading)
        // The right column and the gap between columns appear only when there is more than one
        // slot.
        val twoColumns = slots.size > 1
        largeViews.setViewVisibility(R.id.split_column_left, View.VISIBLE)
        largeViews.setViewVisibility(R.id.split_column_right, if (twoColumns) View.VISIBLE else View.GONE)
        largeViews.setViewVisibility(R.id.split_columns_gap, if (twoColumns) View.VISIBLE else View.GONE)
        // Each vertical gap is shown only when its column uses the bottom cell.
        largeViews.setViewVisibility(
            R.id.split_gap_left, if (usedSlotIds.contains(bottomLeft)) View.VISIBLE else View.GONE,
        )
        largeViews.setViewVisibility(
            R.id.split_gap_right, if (usedSlotIds.contains(bottomRight)) View.VISIBLE else View.GONE,
        )
        // Every position is hidden first, and the loop below shows only the positions that receive
        // a slot.
        for (slotId in allSlotIds) {
            largeViews.setViewVisibility(slotId, View.GONE)
        }

        slots.forEachIndexed { index, slot ->
            val slotId = usedSlotIds.getOrNull(index) ?: return@forEachIndexed
            largeViews.setViewVisibility(slotId, View.VISIBLE)
            val single = slots.size == 1
            val bitmap = bitmaps.getOrNull(index)
            val overlay = overlays.getOrNull(index)
            val avatar = avatars.getOrNull(index)
            val slotViews = when (slot) {
                is FilledSlot -> {
                    val views = RemoteViews(context.packageName, R.layout.local_notification_split_item_filled)
                    views.setImageViewBitmap(R.id.split_item_image, bitmap)
                    LiveSplitRenderer.bindOverlay(views, overlay)
                    views.setTextViewText(R.id.split_item_time, time)
                    val slotItem = slot.item
                    val attachment = slotItem.attachment
                    if (attachment is TextAttachment) {
                        views.setViewVisibility(R.id.split_item_caption, View.VISIBLE)
                        views.setTextViewText(R.id.split_item_caption, attachment.text)
                    } else {
                        views.setViewVisibility(R.id.split_item_caption, View.GONE)
                    }

                    // When battery info is present, it replaces the time and caption. A lone slot
                    // shows photo, message and song counts in the column layout, and several slots
                    // use the compact bar.
                    val battery = batteryInfoOf(slotItem.extras)
                    if (battery == null) {
                        views.setViewVisibility(R.id.split_item_battery_info, View.GONE)
                        views.setViewVisibility(R.id.split_item_battery_stats_bar, View.GONE)
                        views.setViewVisibility(R.id.split_item_battery_stats_column, View.GONE)
                    } else {
                        views.setViewVisibility(R.id.split_item_time, View.GONE)
                        views.setViewVisibility(R.id.split_item_caption, View.GONE)
                        views.setViewVisibility(R.id.split_item_battery_info, View.VISIBLE)
                        views.setTextViewText(
                            R.id.split_item_battery_title, time + " \u00b7 " + batteryLabel(context, battery),
                        )
                        val place = battery.place
                        if (place != null) {
                            views.setViewVisibility(R.id.split_item_battery_place, View.VISIBLE)
                            views.setTextViewText(R.id.split_item_battery_place, placeLabel(place))
                        } else {
                            views.setViewVisibility(R.id.split_item_battery_place, View.GONE)
                        }
                        if (single) {
                            views.setViewVisibility(R.id.split_item_battery_stats_bar, View.GONE)
                            views.setViewVisibility(R.id.split_item_battery_stats_column, View.VISIBLE)
                            views.setTextViewText(R.id.battery_stat_column_photos, formatStat(battery.photos))
                            views.setTextViewText(R.id.battery_stat_column_messages, formatStat(battery.messages))
                            views.setTextViewText(R.id.battery_stat_column_songs, formatStat(battery.songs))
                        } else {
                            views.setViewVisibility(R.id.split_item_battery_stats_column, View.GONE)
                            views.setViewVisibility(R.id.split_item_battery_stats_bar, View.VISIBLE)
                            bindStatsBar(views, battery)
                        }
                    }

                    // Video content takes precedence over an audio attachment. A value of 0 means
                    // no icon.
                    val playIcon = when {
                        slotItem.content is VideoContent -> R.drawable.ic_play
                        slotItem.attachment is AudioAttachment -> R.drawable.ic_audioplayback
                        else -> 0
                    }
                    if (playIcon != 0) {
                        views.setImageViewResource(R.id.split_item_play_icon, playIcon)
                        views.setViewVisibility(R.id.split_item_play_icon, View.VISIBLE)
                    } else {
                        views.setViewVisibility(R.id.split_item_play_icon, View.GONE)
                    }

                    // A segmented avatar uses its own image view and hides the round wrap.
                    // Otherwise the reverse applies, and both are hidden when there is no avatar.
                    if (avatar == null) {
                        views.setViewVisibility(R.id.split_item_avatar_wrap, View.GONE)
                        views.setViewVisibility(R.id.split_item_avatar_segmented, View.GONE)
                    } else if (avatar.segmented) {
                        views.setImageViewBitmap(R.id.split_item_avatar_segmented, avatar.bitmap)
                        views.setViewVisibility(R.id.split_item_avatar_segmented, View.VISIBLE)
                        views.setViewVisibility(R.id.split_item_avatar_wrap, View.GONE)
                    } else {
                        views.setImageViewBitmap(R.id.split_item_avatar, avatar.bitmap)
                        views.setViewVisibility(R.id.split_item_avatar_wrap, View.VISIBLE)
                        views.setViewVisibility(R.id.split_item_avatar_segmented, View.GONE)
                    }

                    // Shows the number of extra items this slot stands for, for example "+3". The
                    // label is hidden at zero or below.
                    val overflow = slot.overflow
                    if (overflow > 0) {
                        views.setTextViewText(R.id.split_item_overflow, "+$overflow")
                        views.setViewVisibility(R.id.split_item_overflow, View.VISIBLE)
                    } else {
                        views.setViewVisibility(R.id.split_item_overflow, View.GONE)
                    }
                    views.setOnClickPendingIntent(R.id.split_item_filled_root, contentIntent)
                    views
                }
                EmptySlot -> if (style >= 2) {
                    RemoteViews(context.packageName, R.layout.local_notification_split_item_yope_back).apply {
                        setOnClickPendingIntent(R.id.split_item_empty_root, backIntent)
                    }
                } else {
                    RemoteViews(context.packageName, R.layout.local_notification_split_item_empty).apply {
                        setTextViewText(R.id.split_item_empty_time, time)
                        setOnClickPendingIntent(R.id.split_item_empty_root, backIntent)
                    }
                }
            }
            largeViews.removeAllViews(slotId)
            largeViews.addView(slotId, slotViews)
        }

        // The header is non-null only for style 4, so the other layouts never touch these views.
        if (header != null) {
            val headerText = SpannableStringBuilder()
            headerText.append(header.name)
            headerText.append(" \u00b7 ".plus(header.time), ForegroundColorSpan(-7697782), 0)
            largeViews.setTextViewText(R.id.split_header_name, SpannedString(headerText))
            val headerAvatar = header.avatar
            if (headerAvatar != null) {
                largeViews.setImageViewBitmap(R.id.split_header_avatar, headerAvatar)
                largeViews.setViewVisibility(R.id.split_header_avatar_wrap, View.VISIBLE)
            } else {
                largeViews.setViewVisibility(R.id.split_header_avatar_wrap, View.GONE)
            }
        }

        // The reaction container is cleared and then refilled with one view per emoji, or hidden
        // when there is no target.
        if (style >= 2) {
            largeViews.removeAllViews(R.id.split_reactions)
            if (reactionContext != null) {
                largeViews.setViewVisibility(R.id.split_reactions, View.VISIBLE)
                val reactionLayout = if (style == 2) {
                    R.layout.local_notification_split_reaction_row_item
                } else {
                    R.layout.local_notification_split_reaction_column_item
                }
                for (emoji in LiveSplitRenderer.REACTION_EMOJIS) {
                    val json = renderer.json
                    val reactionViews = RemoteViews(context.packageName, reactionLayout)
                    reactionViews.setTextViewText(R.id.split_reaction_emoji, emoji)
                    val target = reactionContext.target
                    val chosen = reactionContext.reaction as? EmojiReaction
                    // Dim the emojis other than the one already sent
                    if (chosen != null && chosen.emoji != emoji) {
                        reactionViews.setFloat(R.id.split_reaction_emoji, "setAlpha", 0.35f)
                    }
                    // Broadcasts whose intents differ only in extras resolve to the same
                    // PendingIntent. A request code hashed from the emoji and target keeps each
                    // button separate, and `FLAG_UPDATE_CURRENT` refreshes its extras.
                    val requestCode = (emoji + target).hashCode()
                    val replyIntent = Intent(context, ReactionReplyReceiver::class.java)
                    replyIntent.putExtra("reaction", json.encodeToString(Reaction.serializer(), EmojiReaction(emoji)))
                    replyIntent.putExtra("media", json.encodeToString(SharedMedia.serializer(), reactionContext.media))
                    replyIntent.putExtra("target", json.encodeToString(ItemRef.serializer(), target))
                    reactionViews.setOnClickPendingIntent(
                        R.id.split_reaction_emoji,
                        PendingIntent.getBroadcast(
                            context,
                            requestCode,
                            replyIntent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                        ),
                    )
                    largeViews.addView(R.id.split_reactions, reactionViews)
                }
            } else {
                largeViews.setViewVisibility(R.id.split_reactions, View.GONE)
            }
        }

        builder.setCustomBigContentView(largeViews)
        builder.setAutoCancel(true)
        val groupKey = notificationGroupKey(request)
        val reaction = request.reaction
        builder.setGroup(groupKey)
        // The notification is silent for REMOTE_FULL and for requests that already carry a
        // reaction. Only the remaining cases set the default notification sound.
        builder.setSilent(source == LiveSplitSource.REMOTE_FULL || reaction != null)
        if (source != LiveSplitSource.REMOTE_FULL && reaction == null) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }
        builder.setContentIntent(contentIntent)
        // Tracking and the missing-picture report run only after the build succeeds. The returned
        // notification carries the same parameters that were tracked.
        val notification = builder.build()
        trackShown(params, context)
        if (pictureUnavailable) {
            renderer.missingPictures.report(media)
        }
        return LiveSplitNotification(notification, params)
    }
}
