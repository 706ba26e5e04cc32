/*
 * Builds the live-activity notification and its extras map from a payload. Thumbnail, picture and
 * overlay load concurrently in the caller's scope and are awaited only when needed. The picture
 * falls back to a placeholder, and an overlay, when present, is composed with it to form the large
 * image. Header, body, grouping labels and a tap route derived from the chats fill the extras,
 * which feed both the launch PendingIntent and reportShown. A remote template, if found, supplies
 * the content views; otherwise deps builds them from the loaded images.
 */
package unnamed

import android.app.PendingIntent
import android.media.RingtoneManager
import app.salo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.time.Duration.Companion.minutes

class LiveActivityNotificationBuilder(
    val payload: NotificationParams,
    val deps: NotificationDeps
) {

    suspend operator fun invoke(scope: CoroutineScope): DisplayData {
        val app = deps.app
        val mode = payload.mode
        val activity = payload.activity

        // All three loads start before any await so they overlap; the thumbnail job is started
        // even though its result is read only when composition yields nothing.
        val thumbnailJob = scope.async { deps.loadThumbnail(activity, mode) }
        val pictureJob = scope.async { deps.loadPicture(activity, mode) }
        val overlayJob = scope.async { deps.loadOverlay(activity, mode) }

        val picture = pictureJob.await() ?: fallbackPicture(activity.placeholder)
        val overlay = overlayJob.await()
        val composed = if (overlay != null) deps.compositor.compose(overlay, picture, activity) else null
        // Large shows the composed image if any, else the picture; small prefers the overlay's
        // bitmap, so with no overlay both are the picture.
        val large = composed ?: picture
        val small = overlay?.bitmap ?: picture
        // The thumbnail is only needed when no composed picture is available
        val thumbnail = if (composed != null) null else thumbnailJob.await()
        // Awaiting a completed Deferred again returns the same value, so this checks the raw load
        // result from before the placeholder fallback, and only in REMOTE mode.
        val pictureUnavailable = mode == NotificationMode.REMOTE && pictureJob.await() == null

        val headerText = app.getString(
            R.string.live_activity_notification_title,
            activity.chats.joinToString { it.name }
        )
        val body = app.getString(
            R.string.live_activity_notification_description,
            activity.subtitle ?: resolveString(Strings.defaultSender)
        )

        val tag = tagSuffix(activity, mode)
        // Distinct chat types collapse to one value only when every chat shares it; mixed types or
        // an empty chat list give null and the label mix.
        val singleType = activity.chats.map { it.type }.toSet().toList().singleOrNull()
        val groupType = if (singleType == null) {
            "mix"
        } else {
            // Labels follow the enum's declaration order, so reordering the chat type enum changes
            // the values sent.
            when (singleType.ordinal) {
                0 -> "dm"
                1 -> "album"
                2 -> "p2p"
                3 -> "saved"
                4 -> "room"
                5 -> "unsupported"
                else -> throw NoWhenBranchMatchedException()
            }
        }
        val chatSubtype = if (activity.chats.any { it.origin is MatchSource }) "match_in" else ""

        val boxData = mapOf(
            "title" to headerText,
            "body" to body,
            "tag" to "live_activity" + tag,
            "group_type" to groupType,
            "chat_subtype" to chatSubtype,
            "pic_unavailable" to pictureUnavailable.toString(),
            "caption" to (activity.caption != null).toString(),
        )

        // Pick the chat the notification should open: P2P first, then FRIEND, then SAVED
        val primary = activity.chats.firstOrNull { it.type == ChatType.P2P }
            ?: activity.chats.firstOrNull { it.type == ChatType.FRIEND }
            ?: activity.chats.firstOrNull { it.type == ChatType.SAVED }
        // When no chat is P2P, FRIEND or SAVED, primary is null and the tap opens home.
        val route = when (primary?.type) {
            ChatType.P2P, ChatType.FRIEND -> PushRoutes.chat(primary!!.id, NavigationSource.DEEPLINK, null)
            ChatType.SAVED -> PushRoutes.saved(listOf(savedItemId(activity)))
            else -> PushRoutes.home(null)
        }
        // Later maps win on duplicate keys, so boxData and the is_push/type pair override any
        // same-named route extras.
        val extras = PushRoutes.toExtras(route) + boxData +
            mapOf("is_push" to "true", "type" to "local")

        val pendingIntent =
            PendingIntent.getActivity(app, 0, launchIntent(extras, app), PendingIntent.FLAG_IMMUTABLE)
        val actionIntent = deps.actionIntent(payload)
        val labels = deps.labels()

        val template = deps.remoteLiveActivities.find(activity)
        val views = if (template == null) {
            null
        } else {
            val update = payload.update
            // Rendering may take up to the remote timeout for REMOTE_FULL and one minute for every
            // other mode.
            val timeout = when (mode) {
                NotificationMode.REMOTE_FULL -> LiveActivityDefaults.remoteTimeout
                else -> 1.minutes
            }
            coroutineScope {
                deps.remoteLiveActivities.render(template, update, activity, timeout, actionIntent)
            }
        }

        val channelId = deps.channels.channelId(payload)
        val challengeLink = NotificationBuilder(app, channelId)
        challengeLink.notification.icon = R.drawable.ic_notification
        challengeLink.contentTitle = NotificationBuilder.limitCharSequenceLength(headerText)
        challengeLink.contentText = NotificationBuilder.limitCharSequenceLength(body)
        challengeLink.setStyle(NotificationStyle(1))
        challengeLink.contentView = if (views != null) {
            views.contentView
        } else {
            deps.buildContentView(activity, actionIntent, thumbnail, large, small)
        }
        challengeLink.bigContentView = if (views != null) {
            views.bigContentView
        } else {
            deps.buildBigContentView(activity, actionIntent, payload.update, labels, thumbnail, large, small)
        }
        challengeLink.setFlag(16, true)
        val update = payload.update
        challengeLink.group = groupKey(payload)
        // These two steps are complementary: a mode other than REMOTE_FULL with no update plays
        // the default notification sound, while REMOTE_FULL or any update posts silently.
        challengeLink.silent = mode == NotificationMode.REMOTE_FULL || update != null
        if (mode != NotificationMode.REMOTE_FULL && update == null) {
            challengeLink.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }
        challengeLink.contentIntent = pendingIntent

        val built = challengeLink.build()

        reportShown(extras, app)

        // Runs after the notification is built and reported, so a missing remote picture still
        // yields a notification showing the placeholder.
        if (pictureUnavailable) deps.retryScheduler.schedule(activity)

        return DisplayData(built, extras)
    }
}
