/*
 * Builds one Android notification for a live-activity request and returns it with the string map
 * that describes it. The invoke method starts three bitmap loads on the notifier at once in the
 * caller's scope and awaits each only on the paths that need it. It then picks preview, main and
 * fallback pictures, and builds the title, the body and a data map that also carries deeplink
 * parameters. That one map feeds the content PendingIntent, the status report and the returned
 * NoteOpData. Custom views come from the notifier's renderer when a template exists; otherwise
 * local layouts are chosen by whether sticker.e is zero.
 */
package unnamed

import android.app.PendingIntent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.salo.R
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Holds one request and the notifier that supplies the application, loaders, renderer and channel;
 * every suspension in invoke happens inside the scope the caller passes or a nested
 * coroutineScope.
 */
internal class LiveActivityNotificationCoroutine(
    private val request: LiveActivityRequest,
    private val notifier: LiveActivityNotifier2,
) {
    /**
     * Gathers images and texts, builds the notification in one builder block, reports its data,
     * and returns the notification paired with the same map used for the content intent.
     */
    suspend operator fun invoke(scope: CoroutineScope): NoteOpData {
        val app = notifier.application
        val mode = request.a
        val chat = request.b
        val sticker = request.c

        val isSavedPeople = sticker.b == ChannelType.SAVED
        // When sticker.e is 0, the empty title and description strings are used, no collapsed
        // custom view is set, and the expanded view uses the empty layout.
        val isEmpty = sticker.e == 0

        // All three loads are started before any await so they overlap; the fallback load is
        // awaited only when neither LinkContent nor processing produced a picture.
        val fallbackDeferred =
            scope.async {
                notifier.fetchLargeImage(chat, mode)
            }
        val previewDeferred =
            scope.async {
                notifier.loadPreviewBitmap(chat, mode)
            }
        val pictureDeferred =
            scope.async {
                notifier.loadPicture(chat, mode)
            }

        // For LinkContent the loaded preview is ignored, the preview always comes from
        // createBlurHashBitmap, and no fallback picture is used.
        val isMatch = sticker.c is LinkContent

        // Resolve thumbnail/bitmaps
        var previewData: Bitmap? =
            if (isMatch) {
                notifier.createBlurHashBitmap(chat.j)
            } else {
                previewDeferred.await()
                    ?: notifier.createBlurHashBitmap(chat.j)
            }

        val picture = pictureDeferred.await()
        // The tracker runs only when loadPicture returned something; otherwise processed stays
        // null.
        val processed =
            picture?.let { notifier.tracker.processPicture(it, previewData, chat) }
        // largePicture is taken before the next step, so it keeps the earlier preview: with a
        // non-null picture.c and a null processed result, largePicture is the old preview while
        // previewData becomes picture.c.
        val largePicture: Bitmap? = processed ?: previewData
        picture?.c?.let { previewData = it }

        val fallbackPicture: Bitmap? =
            if (isMatch || processed != null) {
                null
            } else {
                fallbackDeferred.await()
            }

        // Only REMOTE mode can flag a missing picture; awaiting previewDeferred a second time
        // returns the same result, and for LinkContent this is its first await.
        val isPicUnavailable =
            if (mode != NotificationMode.REMOTE) {
                false
            } else {
                previewDeferred.await() == null
            }

        // Both title strings are formatted with sticker.d as their argument.
        val titleText: String =
            app.getString(
                if (isEmpty) R.string.live_activity_notification_title_empty else R.string.live_activity_notification_title,
                sticker.d,
            )
        val descriptionRes =
            if (isEmpty) R.string.live_activity_notification_description_empty else R.string.live_activity_notification_description
        // Falls back to a resource string when the chat has no name
        val senderName = chat.f ?: loadString(StringResources.fallbackName)
        val bodyText: String = app.getString(descriptionRes, senderName)

        // The tag is "live_activity" followed by whatever tagOf derives from the chat and the
        // mode.
        val channelTagTag: String = "live_activity" + ResultUtils.tagOf(lont = chat, mode = mode)

        // Labels follow the declaration order of the ChannelType values, so reordering that enum
        // changes the label sent; any ordinal above 5 throws.
        val chatTypeLabel =
            when (sticker.b.ordinal) {
                0 -> "dm"
                1 -> "album"
                2 -> "p2p"
                3 -> "saved"
                4 -> "room"
                5 -> "unsupported"
                else -> throw NoWhenBranchMatchedException()
            }

        // "caption" is "true" exactly when chat.k is non-null, the same value the collapsed view
        // switches on.
        val baseData =
            mapOf<String, String>(
                "title" to titleText,
                "body" to bodyText,
                "tag" to channelTagTag,
                "group_type" to chatTypeLabel,
                "chat_subtype" to if (sticker.c is LinkContent) "match_in" else "",
                "pic_unavailable" to isPicUnavailable.toString(),
                "caption" to (chat.k != null).toString(),
            )

        // SAVED chats open a friends wall built from a one-element collection holding the chat's
        // id; every other type opens the chat for sticker.a.
        val deeplinkUri =
            if (isSavedPeople) {
                val friendId = notifier.chatIdOf(conversation = chat)
                DeeplinkUtils.friendsWallUrl(friendIds = CollectionHelpers.wrapSingle(element = friendId))
            } else {
                DeeplinkUtils.chatUrl(
                    chatId = sticker.a,
                    source = ChatSource.DEEPLINK,
                    focusId = null,
                )
            }

        // Map plus lets later keys win, so baseData overrides any deeplink parameter of the same
        // name, and is_push and type override both.
        val notificationData =
            DeeplinkUtils.deeplinkParams(uri = deeplinkUri) +
                baseData +
                mapOf(
                    "is_push" to true.toString(),
                    "type" to "local",
                )

        // Every notification uses request code 0 with the same flag value.
        val pendingIntent =
            PendingIntent.getActivity(
                app,
                0,
                WindowUtils.createLaunchIntent(data = notificationData, context = app),
                67108864,
            )

        val cameraIntent: PendingIntent? = notifier.cameraIntentFor(request)
        val viewData = notifier.loadViewData()

        val template = notifier.viewsRenderer.findTemplate(chat)
        val views: RemoteViewsPair? =
            if (template == null) {
                null
            } else {
                val deviceInfo = request.d
                // REMOTE mode renders with a zero timeout; every other mode allows one minute.
                val timeout: Duration =
                    when (mode) {
                        NotificationMode.REMOTE -> Duration.ZERO
                        else -> 1.toDuration(DurationUnit.MINUTES)
                    }
                // coroutineScope returns only after render and any children it launches have
                // finished.
                coroutineScope {
                    notifier.viewsRenderer.render(template, deviceInfo, chat, timeout, cameraIntent)
                }
            }

        val channelId = notifier.channelProvider.channelId(request)

        val contentIntent = pendingIntent

        val notification =
            NotificationCompat.Builder(app, channelId).apply {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(titleText)
                setContentText(bodyText)
                setStyle(NotificationCompat.DecoratedCustomViewStyle())

                // Renderer views take priority; without them a non-empty request gets the small
                // caption layout, and an empty one sets no collapsed custom view.
                setCustomContentView(
                    if (views != null) {
                        views.collapsed
                    } else if (!isEmpty) {
                        val collapsed =
                            RemoteViews(
                                app.packageName,
                                R.layout.local_notification_small_caption,
                            )
                        collapsed.setImageViewBitmap(
                            R.id.local_notification_image_large,
                            previewData,
                        )
                        // The main image slot prefers the fallback picture and only then the large
                        // picture.
                        collapsed.setImageViewBitmap(
                            R.id.local_notification_image,
                            fallbackPicture ?: largePicture,
                        )
                        collapsed.setTextViewText(
                            R.id.local_notification_description,
                            SessionSettings.describe(
                                context = app,
                                conversation = chat.f,
                                otherName = if (sticker.b == ChannelType.FRIEND) sticker.d else null,
                            ),
                        )
                        val selection = chat.k
                        // A marker or text caption sets exactly one of the two caption views to 0
                        // and the other to 8; null and NoCaption set both to 8.
                        when (selection) {
                            null -> {
                                collapsed.setViewVisibility(
                                    R.id.local_notification_caption,
                                    8,
                                )
                                collapsed.setViewVisibility(
                                    R.id.local_notification_audio_caption,
                                    8,
                                )
                            }
                            is SelectionMarker -> {
                                collapsed.setViewVisibility(
                                    R.id.local_notification_audio_caption,
                                    0,
                                )
                                collapsed.setViewVisibility(
                                    R.id.local_notification_caption,
                                    8,
                                )
                            }
                            is TextCaption -> {
                                collapsed.setViewVisibility(
                                    R.id.local_notification_audio_caption,
                                    8,
                                )
                                collapsed.setViewVisibility(
                                    R.id.local_notification_caption,
                                    0,
                                )
                                collapsed.setTextViewText(
                                    R.id.local_notification_caption,
                                    selection.a,
                                )
                            }
                            is NoCaption -> {
                                collapsed.setViewVisibility(
                                    R.id.local_notification_caption,
                                    8,
                                )
                                collapsed.setViewVisibility(
                                    R.id.local_notification_audio_caption,
                                    8,
                                )
                            }
                        }
                        val battery =
                            BatteryNotificationViews.findBatteryStat(
                                chat.r,
                            )
                        // Battery text is shown only when chat.k is null, reusing the text caption
                        // view that the null branch just set to 8.
                        if (battery != null && selection == null) {
                            collapsed.setViewVisibility(R.id.local_notification_caption, 0)
                            collapsed.setTextViewText(
                                R.id.local_notification_caption,
                                BatteryNotificationViews.formatDiesIn(
                                    app,
                                    battery,
                                ),
                            )
                        }
                        // Without a camera intent the camera button gets no click handler.
                        if (cameraIntent != null) {
                            collapsed.setOnClickPendingIntent(R.id.action_camera, cameraIntent)
                        }
                        collapsed
                    } else {
                        null
                    },
                )
                setCustomBigContentView(
                    if (views != null) {
                        views.expanded
                    } else if (!isEmpty) {
                        // The non-empty expanded view is delegated to the notifier with all
                        // resolved pictures and the loaded view data.
                        notifier.buildExpandedViews(
                            chat,
                            sticker,
                            cameraIntent,
                            request.d,
                            viewData,
                            fallbackPicture,
                            largePicture,
                            previewData,
                        )
                    } else {
                        // The empty layout shows the empty description string as its title, the
                        // large picture, and sticker.d as its description.
                        val expanded =
                            RemoteViews(
                                app.packageName,
                                R.layout.local_notification_large_empty,
                            )

                        expanded.setTextViewText(
                            R.id.local_notification_title,
                            app.getString(R.string.live_activity_notification_description_empty),
                        )
                        expanded.setImageViewBitmap(R.id.local_notification_image, largePicture)
                        expanded.setTextViewText(R.id.local_notification_description, sticker.d)
                        expanded
                    },
                )
                setAutoCancel(true)
                // All notifications built for requests with the same group key are bundled
                // together.
                setGroup(LiveActivityGroups.groupKey(request))

                // Only a local, non-full notification without device info plays the default sound
                val playsSound = mode != NotificationMode.REMOTE_FULL && request.d == null
                // For example, REMOTE mode with a null request.d still plays the default sound,
                // since only REMOTE_FULL is excluded.
                setSilent(!playsSound)
                if (playsSound) {
                    setSound(
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    )
                }
                setContentIntent(contentIntent)
            }.build()

        // The report receives the same map that went into the content intent, after the
        // notification is built.
        SnapshotLogMessage.reportNotificationStatus(
            data =
                notificationData,
            context = app
        )

        // This runs only in REMOTE mode after the preview load returned null.
        if (isPicUnavailable) {
            notifier.reportMissingPicture(chat)
        }

        return NoteOpData(notification, notificationData)
    }
}
