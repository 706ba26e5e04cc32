/*
 * Builds and shows a local notification for a piece of media. invoke first resolves a tap target
 * into an activity PendingIntent and then loads up to four reaction sticker bitmaps. show then
 * builds a NotificationCompat with custom small and large RemoteViews laid over a blur-hash
 * preview. The large layout adds a row of sticker, emoji and camera buttons. Each reaction button
 * fires a broadcast to ReactionReplyReceiver that carries the reaction and the media, both
 * JSON-encoded with the shared Json instance. buildSubtitle and createContentIntent are plain
 * helpers that read only Media3 group data and the sync manager.
 */
package unnamed

import kotlinx.serialization.json.Json

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.salo.R
import app.salo.YopeApplication
import app.salo.platform.work.android.reaction.ReactionReplyReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalNotificationBuilder(
    val application: YopeApplication,
    val channelSetup: LiveActivityChannelResolver,
    val notifier: LiveActivityNotifier2,
    val stringFormat: Json,
    val syncManager: SyncManager,
    val stickerState: StickerStateHolder,
    val multiPurpose: LiveActivityRenderer,
    val holderWrapper: NotificationPictureProcessor,
) : CollapseWhitespace() {
    /**
     * Runs on Dispatchers.Default. The input must be a MultipleMemoryNotification, or the cast
     * throws ClassCastException before any work is done.
     */
    override suspend fun invoke(input: Any): DisplayData =
        withContext(Dispatchers.Default) {
            val params = input as MultipleMemoryNotification
            // Fails without showing anything when no group id can be found for the tap target.
            val contentIntent = createContentIntent(params) ?: throw IllegalStateException("No tap target for $params")
            // The tap target is resolved before the stickers, so a missing target throws before
            // any sticker bitmap is loaded.
            show(params, contentIntent, collectReactionStickers())
        }

    /** The notification: the small and large layouts over the media's blur preview; a tap, or the camera action, opens [contentIntent]. */
    suspend fun show(params: MultipleMemoryNotification, contentIntent: PendingIntent, stickers: Map<MessageAppearance, Bitmap>): DisplayData {
        // The decoded blur hash is passed as largePreviewImage to both layouts. show passes null
        // for the two other bitmaps, so the large image view is set to null.
        val preview = LiveActivityNotifier2.createBlurHashBitmap(params.media.previewHash)
        // The channel id depends on the params, so different notifications can land on different
        // channels.
        val builder = NotificationCompat.Builder(application, channelSetup.getChannelId(params))
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(buildSmallLayout(params.media, contentIntent, preview, null, null))
            .setCustomBigContentView(buildLargeLayout(params.media, contentIntent, null, stickers, preview, null, null))
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
        // These extras use the same is_push and type pair that createContentIntent adds to the
        // deeplink.
        return DisplayData(builder.build(), mapOf("is_push" to "true", "type" to "local"))
    }

    /**
     * The suppression covers the cast at the end: after the filter the pairs still have a nullable
     * Bitmap type, although null bitmaps have been removed.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collectReactionStickers(): Map<MessageAppearance, Bitmap> {
        // At most four stickers are loaded, one per reaction slot, each sampled to 200.
        return stickerState.currentState()
            .take(4)
            .map { stickerState ->
                val largeSentSticker = stickerState.imageUrl
                // A sticker whose bitmap fails to load (null) is dropped by the filter, so the map
                // can hold fewer than four entries. Stickers that compare equal collapse into one
                // key in toMap, and the last one wins.
                stickerState to application.loadBitmap(
                    largeSentSticker,
                    size = 200,
                )
            }
            .filter { (_, bitmap) ->
                bitmap != null
            }.toMap() as Map<MessageAppearance, Bitmap>
    }

    /**
     * show calls this with repliedWith set to null and with contentIntent as cameraIntent. In that
     * case no replied-with view is shown, and the camera button opens the same target as a tap.
     */
    suspend fun buildLargeLayout(
        data: Media3,
        cameraIntent: PendingIntent?,
        repliedWith: ReactionSender?,
        stickerReactions: Map<MessageAppearance, Bitmap>,
        largePreviewImage: Bitmap?,
        nonUpscaledPreviewImage: Bitmap?,
        largeImageBitmap: Bitmap?,
    ): RemoteViews {
        val emojis = listOf("\ud83d\ude0d", "\ud83d\udd25", "\ud83d\ude02", "\ud83d\ude22")
        // Emoji actions only fill the slots left over by sticker reactions
        val remainingEmojisCount = emojis.size - stickerReactions.size

        return RemoteViews(application.packageName, R.layout.local_notification_large_caption).apply {
            setTextViewText(
                R.id.local_notification_title,
                application.getString(
                    R.string.live_activity_notification_large_description_pics,
                    data.authorName ?: ""
                )
            )
            setImageViewBitmap(R.id.local_notification_image_large, largeImageBitmap)
            // The preview view uses the upscaled preview when present and falls back to the
            // non-upscaled one. If both are null, the view gets null.
            setImageViewBitmap(R.id.local_notification_image, largePreviewImage ?: nonUpscaledPreviewImage)

            val userEmoji = Environment.Public.currentValue()
            setTextViewText(
                R.id.local_notification_description,
                LiveActivityTexts.description(application, data.authorName, buildSubtitle(data, userEmoji))
            )

            when (val caption = data.caption) {
                // For null and NoCaption only the text caption is hidden here. The audio caption
                // view keeps the visibility it has in the layout.
                null -> {
                    setViewVisibility(R.id.local_notification_caption, View.GONE)
                }
                is NoCaption -> {
                    setViewVisibility(R.id.local_notification_caption, View.GONE)
                }
                is TextCaption -> {
                    setViewVisibility(R.id.local_notification_audio_caption, View.GONE)
                    setViewVisibility(R.id.local_notification_caption, View.VISIBLE)

                    setTextViewText(R.id.local_notification_caption, caption.text)
                }
                is AudioCaption -> {
                    setViewVisibility(R.id.local_notification_audio_caption, View.VISIBLE)
                    setViewVisibility(R.id.local_notification_caption, View.GONE)
                }
            }

            // This gets both the battery stat found in the media metadata and the caption, so it
            // can decide for itself how to show battery text next to the caption.
            BatteryNotificationText.bindBatteryNotification(
                this,
                application,
                BatteryNotificationText.findBatteryStat(data.metadata),
                data.caption,
            )

            when (repliedWith) {
                null -> {
                    setViewVisibility(R.id.replied_with_sticker, View.GONE)
                    setViewVisibility(R.id.replied_with, View.GONE)
                }
                is EmojiReaction -> {
                    setViewVisibility(R.id.replied_with_sticker, View.GONE)
                    setViewVisibility(R.id.replied_with, View.VISIBLE)

                    setTextViewText(R.id.replied_with, repliedWith.emoji)
                }
                is StickerReaction -> {
                    val largeSentSticker = repliedWith.sticker.imageUrl
                    val stickerBitmap = application.loadBitmap(largeSentSticker, size = 200)

                    if (stickerBitmap != null) {
                        setViewVisibility(R.id.replied_with_sticker, View.VISIBLE)
                        setViewVisibility(R.id.replied_with, View.GONE)
                        setImageViewBitmap(R.id.replied_with_sticker, stickerBitmap)
                    }
                }
                is NoneState -> {
                    setViewVisibility(R.id.replied_with_sticker, View.GONE)
                    setViewVisibility(R.id.replied_with, View.GONE)
                }
            }

            // Buttons are appended to this container in a fixed order: stickers first, then
            // emojis, then the camera.
            setViewVisibility(R.id.local_notification_actions, View.VISIBLE)

            stickerReactions.forEach { (sticker, stickerBitmap) ->
                addView(
                    R.id.local_notification_actions,
                    RemoteViews(
                        application.packageName,
                        R.layout.local_notification_large_sticker_action,
                    ).apply {
                        setImageViewBitmap(R.id.local_notification_sticker_action, stickerBitmap)

                        val stickerReactionIntent = Intent(
                            application,
                            ReactionReplyReceiver::class.java
                        ).apply {
                            // The reaction and the media are written as JSON strings with the same
                            // Json instance, under the extras keys reaction and media.
                            putExtra(
                                "reaction",
                                stringFormat.encodeToString(
                                    ReactionSender.serializer(),
                                    StickerReaction(sticker),
                                )
                            )
                            putExtra(
                                "media",
                                stringFormat.encodeToString(
                                    Media3.serializer(),
                                    data,
                                )
                            )
                        }
                        // The request code is the media and sticker id hash, so each sticker of
                        // each media gets its own PendingIntent. With a shared code,
                        // FLAG_UPDATE_CURRENT would overwrite the extras of the others. Two ids
                        // with equal hashes would share one.
                        val stickerReactionPendingIntent = PendingIntent.getBroadcast(
                            application,
                            31 * data.mediaId.hashCode() + sticker.id.hashCode(),
                            stickerReactionIntent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                        )
                        setOnClickPendingIntent(R.id.local_notification_sticker_action, stickerReactionPendingIntent)
                    },
                )
            }

            // Shuffling picks a different subset and order of emoji on each build whenever fewer
            // than four slots remain.
            emojis.shuffled()
                .take(remainingEmojisCount)
                .forEach { emoji ->
                    addView(
                        R.id.local_notification_actions,
                        RemoteViews(
                            application.packageName,
                            R.layout.local_notification_large_emoji_action,
                        ).apply {
                            setTextViewText(
                                R.id.local_notification_emoji_action,
                                emoji
                            )
                            val emojiReactionIntent = Intent(
                                application,
                                ReactionReplyReceiver::class.java
                            ).apply {
                                putExtra(
                                    "reaction",
                                    stringFormat.encodeToString(
                                        ReactionSender.serializer(),
                                        EmojiReaction(emoji),
                                    )
                                )
                                putExtra(
                                    "media",
                                    stringFormat.encodeToString(
                                        Media3.serializer(),
                                        data,
                                    )
                                )
                            }
                            // Keyed by the media and emoji hash, as with stickers. An emoji and a
                            // sticker id with equal hashes would share one PendingIntent.
                            val emojiReactionPendingIntent = PendingIntent.getBroadcast(
                                application,
                                31 * data.mediaId.hashCode() + emoji.hashCode(),
                                emojiReactionIntent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                            )
                            setOnClickPendingIntent(R.id.local_notification_emoji_action, emojiReactionPendingIntent)
                        },
                    )
                }

            // Without a camera intent no camera button is added, and the action row holds only the
            // reaction buttons.
            if (cameraIntent != null) {
                addView(
                    R.id.local_notification_actions,
                    RemoteViews(
                        application.packageName,
                        R.layout.local_notification_large_camera_action,
                    ).apply {
                        setOnClickPendingIntent(
                            R.id.action_camera,
                            cameraIntent,
                        )
                    }
                )
            }
        }
    }

    /**
     * The small layout has no reaction buttons. A tap, through the optional camera intent, is its
     * only action.
     */
    suspend fun buildSmallLayout(
        data: Media3,
        cameraIntent: PendingIntent?,
        largePreviewImage: Bitmap?,
        nonUpscaledPreviewImage: Bitmap?,
        largeImageBitmap: Bitmap?,
    ): RemoteViews {
        // Battery text is used only when the media has no caption at all; a NoCaption counts
        // as a caption here.
        val batteryStat = BatteryNotificationText.findBatteryStat(data.metadata).takeIf { data.caption == null }

        return RemoteViews(
            application.packageName,
            R.layout.local_notification_small_caption,
        ).apply {
            setImageViewBitmap(R.id.local_notification_image_large, largeImageBitmap)
            setImageViewBitmap(R.id.local_notification_image, largePreviewImage ?: nonUpscaledPreviewImage)

            val userEmoji = Environment.Public.currentValue()
            setTextViewText(
                R.id.local_notification_description,
                LiveActivityTexts.description(application, data.authorName, buildSubtitle(data, userEmoji))
            )

            // Unlike the large layout, null and NoCaption hide both caption views here.
            when (val caption = data.caption) {
                null -> {
                    setViewVisibility(R.id.local_notification_caption, View.GONE)
                    setViewVisibility(R.id.local_notification_audio_caption, View.GONE)
                }
                is NoCaption -> {
                    setViewVisibility(R.id.local_notification_caption, View.GONE)
                    setViewVisibility(R.id.local_notification_audio_caption, View.GONE)
                }
                is TextCaption -> {
                    setViewVisibility(R.id.local_notification_audio_caption, View.GONE)
                    setViewVisibility(R.id.local_notification_caption, View.VISIBLE)

                    setTextViewText(R.id.local_notification_caption, caption.text)
                }
                is AudioCaption -> {
                    setViewVisibility(R.id.local_notification_audio_caption, View.VISIBLE)
                    setViewVisibility(R.id.local_notification_caption, View.GONE)
                }
            }
            // This runs after the caption branch, so it overrides it. When the caption is null,
            // the text caption view is shown again with the battery text.
            if (batteryStat != null) {
                setViewVisibility(R.id.local_notification_caption, View.VISIBLE)
                setTextViewText(
                    R.id.local_notification_caption,
                    BatteryNotificationText.batteryDiesInText(application, batteryStat),
                )
            }

            if (cameraIntent != null) {
                setOnClickPendingIntent(R.id.action_camera, cameraIntent)
            }
        }
    }

    /**
     * Example: groupInfo holds friends A and B plus a P2P entry, and userEmoji is E. The result is
     * "E, A, B", since joinToString uses ", " as its default separator. Without a P2P entry the
     * result is "A, B".
     */
    fun buildSubtitle(
        data: Media3,
        userEmoji: String?,
    ): String? {
        val friendNames = data.groupInfo
            .filter { it.relation == GroupType.FRIEND }
            .map { it.name }
        val isP2P = data.groupInfo.any { it.relation == GroupType.P2P }
        // With no FRIEND entries the result is null, even when a P2P entry exists.
        if (friendNames.isEmpty()) return null
        return if (isP2P) {
            listOf(userEmoji)
                .plus(friendNames)
                .joinToString()
        } else {
            friendNames.joinToString()
        }
    }

    suspend fun createContentIntent(
        params: MultipleMemoryNotification,
    ): PendingIntent? {
        // first() throws NoSuchElementException if groupInfo is empty.
        val firstTarget = params.media.groupInfo.first()
        // A SAVED target has no usable chat id of its own, so the group is looked up from the
        // media author instead.
        val groupId = if (firstTarget.relation != GroupType.SAVED) {
            firstTarget.id
        } else {
            val id = params.media.authorId ?: return null
            // Any result other than Success gives null. This method then returns null, and invoke
            // throws IllegalStateException.
            val data = when (val result = syncManager.load(UserId(id.toString()))) {
                is Success -> result.value as Group?
                else -> null
            }
            data?.id ?: return null
        }

        // The deeplink opens the chat picker for the resolved group, with EventKind.DEEPLINK as
        // the entry point.
        val targetDeeplink = DeeplinkUtils.deeplinkParams(
            DeeplinkUtils.chatPickerUrl(
                groupId = groupId,
                entryPoint = EventKind.DEEPLINK,
            )
        )

        val internalReferralLinkMap = targetDeeplink + mapOf("is_push" to "true", "type" to "local")

        // Request code 0 with FLAG_UPDATE_CURRENT means every content intent built here shares one
        // PendingIntent slot. Building a newer one replaces the extras seen by earlier
        // notifications.
        return PendingIntent.getActivity(
            application,
            0,
            WindowUtils.createLaunchIntent(internalReferralLinkMap, application),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }
}
