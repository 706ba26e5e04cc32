/*
 * Builds the local notification for an empty split inbox as a resumable suspend lambda, with
 * invokeSuspend running as a state machine over `state`. It first reads the current account from
 * the repository flow. It then loads the item image, a sender bitmap and a title avatar on the
 * background dispatcher. Next it prepares the time, the strings, the deeplink extras and one
 * shared PendingIntent, and it fetches the channel id last. Each suspension point saves what later
 * stages need into the fields, so a resume reads them back instead of recomputing them, and the
 * run ends by returning DisplayData with the built notification and its extras.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.view.View
import android.widget.RemoteViews

import app.salo.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.core.app.NotificationCompat

/**
 * The two-argument arity given to SuspendLambdaBase matches invoke's scope and continuation.
 * params supplies the item kind, the channel lookup key and the group key; intro supplies the app
 * context, the repository and the store.
 */
class LiveActivitySplitNotification(val params: SplitInboxEmpty, val intro: RoomsIntroNotification, completion: Continuation<*>?) :
    SuspendLambdaBase(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Fields from here to extras carry values across suspension points and are written just before
     * `state` changes.
     */
    var pendingIntent: PendingIntent? = null

    /**
     * 0 means not yet started, 1 means waiting for the account, 2 means waiting for the images and
     * 3 means waiting for the channel id; any other value is rejected as a resume before invoke.
     */
    var state: Byte = 0

    var item: GroupMedia? = null

    /**
     * Holds the account's avatarUrl between stages 1 and 2; it is cleared before stage 3, which no
     * longer reads it.
     */
    var senderName: String? = null

    var avatar: Bitmap? = null

    var thumbnail: Bitmap? = null

    var avatarInfo: AvatarBitmap? = null

    var time: String? = null

    var title: String? = null

    var body: String? = null

    var inviteText: String? = null

    var extras: LinkedHashMap<String, String>? = null

    /**
     * Each start gets a fresh instance with the same params and intro, so fields from an earlier
     * run never carry over; the value argument is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LiveActivitySplitNotification(params, intro, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts the new instance with Unit as the first result, so it enters the initial branch
        // at state 0.
        return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as LiveActivitySplitNotification).invokeSuspend(Unit)
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        // Each branch calls throwOnFailure on this value, so a failed suspended call is rethrown
        // at the point where it resumes.
        val result: Any? = ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        val rm = this.intro
        val activity = rm.app
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val st1 = state
        val yk = params

        val finalPendingIntent: PendingIntent?
        val extras: LinkedHashMap<String, String>?
        val inviteText: String?
        val body: String?
        val title: String?
        val time: String?
        val avatarInfo: AvatarBitmap?
        val thumbnail: Bitmap?
        val avatar: Bitmap?
        val item: GroupMedia?
        val channelResult: Any?

        if (st1.toInt() == 3) {  // resumed with the channel id
            finalPendingIntent = this.pendingIntent
            extras = this.extras
            inviteText = this.inviteText
            body = this.body
            title = this.title
            time = this.time
            avatarInfo = this.avatarInfo
            thumbnail = this.thumbnail
            avatar = this.avatar
            item = this.item
            ResultUtils.throwOnFailure(result)
            channelResult = result
        } else {
            // Only states 0 to 3 are valid resume points.
            if (st1.toInt() != 0 && st1.toInt() != 1 && st1.toInt() != 2) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val senderName: String?
            val finalResult: Any?
            if (st1.toInt() == 2) {  // resumed with the loaded images
                senderName = this.senderName
                item = this.item
                ResultUtils.throwOnFailure(result)
                finalResult = result
            } else {
                val ownerResult: Any?
                if (st1.toInt() == 1) {  // resumed with the owner
                    item = this.item
                    ResultUtils.throwOnFailure(result)
                    ownerResult = result
                } else {  // initial
                    ResultUtils.throwOnFailure(result)
                    // item is saved before suspending because the state-1 branch restores it from
                    // the field.
                    item = yk.kind
                    val flow = rm.repository.flow
                    this.item = item
                    // The state has to be set before starting the call: if it suspends, the next
                    // resume enters the state-1 branch with the account as its result.
                    state = 1
                    ownerResult = (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(this)
                    if (ownerResult == suspended) {
                        return suspended
                    }
                }
                // When there is no account, the avatar URL passed to SuspendInboxImages is null.
                val account = ownerResult as EventSession?
                senderName = if (account != null) {
                    account.avatarUrl
                } else {
                    null
                }
                val task = SplitInboxImages(
                    rm,
                    item,
                    senderName,
                )
                this.item = item
                this.senderName = senderName
                state = 2
                // The Triple holds the item image first, the sender bitmap second and the title
                // avatar third.
                finalResult = (suspend { withContext(AppDispatchers.background) { task(this) } }).startCoroutineUninterceptedOrReturn(this)
                if (finalResult == suspended) {
                    return suspended
                }
            }

            val images = finalResult as Triple<*, *, *>
            var imageBitmap = images.first as Bitmap?
            val senderBitmap = images.second as Bitmap?
            avatar = images.third as Bitmap?
            if (imageBitmap == null) {
                // With no loaded item image, a blur-hash placeholder is built instead; only Video
                // content supplies a preview hash, while images and other kinds pass null.
                val dataUri1 = item!!.content
                Objects.checkIndex(0, 3)
                val hash1: String? = when (dataUri1) {
                    is GroupMedia.Content.Image -> null
                    is Video -> dataUri1.previewHash
                    else -> null
                }
                imageBitmap = LiveActivityNotifier2.createBlurHashBitmap(hash1)
            }
            thumbnail = imageBitmap
            avatarInfo = if (senderBitmap != null) {
                // The segmented flag comes from the avatar URL, and a null URL is checked as an
                // empty string.
                AvatarBitmap(senderBitmap, isSegmentedImageUrl(if (senderName == null) "" else senderName))
            } else {
                null
            }

            // Current time rounded down to the full hour
            val lcm = 1.toDuration(
                    DurationUnit.HOURS
                ).inWholeMilliseconds
            val nowMillis = Clock.System.now().toEpochMilliseconds()
            // Integer division drops the part of the hour: with one hour being 3,600,000 ms, a now
            // of 7,250,000 ms becomes 7,200,000 ms, so a time of 14:37 shows as 14:00 in the
            // device's default locale format.
            time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(
                Date(nowMillis / lcm * lcm)
            )

            val titleText: String = activity.getString(R.string.live_activity_split_inbox_empty_title)
            val bodyText: String = activity.getString(R.string.live_activity_split_inbox_empty_description)
            val inviteLabel: String = activity.getString(R.string.live_activity_split_inbox_empty_invite)
            title = titleText
            body = bodyText
            inviteText = inviteLabel
            // These keys are added after the deeplink params, so on a clash title, body and tag
            // replace the deeplink values; is_push and type are added last.
            val map = mapOf(
                "title" to titleText,
                "body" to bodyText,
                "tag" to "live_activitysplit_invite"
            )
            // Map plus returns an insertion-ordered LinkedHashMap, which is what the cast relies
            // on.
            val extrasMap = (DeeplinkUtils.deeplinkParams(
                DeeplinkUtils.inboxUrl(InboxTab.SPLIT_EMPTY_LIVE_ACTIVITY)
            ) + map + mapOf(
                "is_push" to "true",
                "type" to "local"
            )) as LinkedHashMap<String, String>
            extras = extrasMap
            // Every click target reuses this one intent.
            finalPendingIntent = PendingIntent.getActivity(
                activity, 0, WindowUtils.createLaunchIntent(
                    extrasMap,
                    activity
                ), PendingIntent.FLAG_IMMUTABLE
            )
            // Every value used after the channel lookup is stored before state 3, because a resume
            // restores only these fields.
            val intentStorage = rm.store
            this.item = item
            this.senderName = null
            this.avatar = avatar
            this.thumbnail = thumbnail
            this.avatarInfo = avatarInfo
            this.time = time
            this.title = title
            this.body = body
            this.inviteText = inviteText
            this.extras = extras
            this.pendingIntent = finalPendingIntent
            state = 3
            channelResult = (suspend { intentStorage.getChannelId(yk) }).startCoroutineUninterceptedOrReturn(this)
            if (channelResult == suspended) {
                return suspended
            }
        }

        // The channel id comes from the store and is keyed by params.
        val channelId = channelResult as String
        val notification = NotificationBuilder(activity, channelId)

        notification.notification.icon = R.drawable.ic_notification
        notification.contentTitle = NotificationBuilder.limitCharSequenceLength(title)
        notification.contentText = NotificationBuilder.limitCharSequenceLength(body)
        // The decorated style wraps the custom small and large views in the system header and
        // frame.
        notification.setStyle(NotificationCompat.DecoratedCustomViewStyle())

        // small remote view
        val dVar1 = RemoteViews(activity.packageName, R.layout.local_notification_small_split)
        // Small view: slot 1 holds the item and slot 2 the invite. Slots 3 and 4 and their gaps
        // are hidden.
        dVar1.setTextViewText(R.id.local_notification_title, title)
        // The title avatar is shown only when it loaded; otherwise GONE removes its space.
        val avatarBitmap = avatar
        if (avatarBitmap != null) {
            dVar1.setImageViewBitmap(
                R.id.local_notification_title_avatar,
                avatarBitmap
            )
            dVar1.setViewVisibility(R.id.local_notification_title_avatar, View.VISIBLE)
        } else {
            dVar1.setViewVisibility(R.id.local_notification_title_avatar, View.GONE)
        }

        // Only the gap between slots 1 and 2 is needed because only two slots are filled.
        dVar1.setViewVisibility(R.id.split_small_gap_12, View.VISIBLE)
        dVar1.setViewVisibility(R.id.split_small_gap_23, View.GONE)
        dVar1.setViewVisibility(R.id.split_small_gap_34, View.GONE)
        dVar1.setViewVisibility(R.id.split_slot_3, View.GONE)
        dVar1.setViewVisibility(R.id.split_slot_4, View.GONE)

        RemoteViews(activity.packageName, R.layout.local_notification_split_small_item_filled).apply {
            setImageViewBitmap(R.id.split_item_image, thumbnail)
            setTextViewText(R.id.split_item_time, time)
            setOnClickPendingIntent(R.id.split_item_filled_root, finalPendingIntent)
        }.let {
            dVar1.setViewVisibility(R.id.split_slot_1, View.VISIBLE)
            // RemoteViews records actions, so clearing the slot first leaves the new child as its
            // only content.
            dVar1.removeAllViews(R.id.split_slot_1)
            dVar1.addView(R.id.split_slot_1, it)
        }

        dVar1.setViewVisibility(R.id.split_slot_2, View.VISIBLE)
        dVar1.removeAllViews(R.id.split_slot_2)
        RemoteViews(
            activity.packageName,
            R.layout.local_notification_split_small_item_invite
        ).apply {
            setTextViewText(R.id.split_item_invite_text, inviteText)
            setOnClickPendingIntent(R.id.split_item_invite_root, finalPendingIntent)
        }.let {
            dVar1.addView(R.id.split_slot_2, it)
        }
        notification.contentView = dVar1

        // large remote view
        val dVar2 = RemoteViews(activity.packageName, R.layout.local_notification_large_split)
        dVar2.setTextViewText(R.id.local_notification_title, title)
        if (avatarBitmap != null) {
            dVar2.setImageViewBitmap(
                R.id.local_notification_title_avatar,
                avatarBitmap
            )
            dVar2.setViewVisibility(R.id.local_notification_title_avatar, View.VISIBLE)
        } else {
            dVar2.setViewVisibility(R.id.local_notification_title_avatar, View.GONE)
        }

        dVar2.setViewVisibility(R.id.split_column_left, View.VISIBLE)
        dVar2.setViewVisibility(R.id.split_column_right, View.VISIBLE)
        dVar2.setViewVisibility(R.id.split_columns_gap, View.VISIBLE)
        dVar2.setViewVisibility(R.id.split_gap_left, View.GONE)
        dVar2.setViewVisibility(R.id.split_gap_right, View.GONE)
        dVar2.setViewVisibility(R.id.split_slot_bl, View.GONE)
        dVar2.setViewVisibility(R.id.split_slot_br, View.GONE)
        dVar2.setViewVisibility(R.id.split_slot_tl, View.VISIBLE)
        dVar2.removeAllViews(R.id.split_slot_tl)
        RemoteViews(activity.packageName,  R.layout.local_notification_split_item_filled).apply {
            setImageViewBitmap(R.id.split_item_image, thumbnail)
            setTextViewText(R.id.split_item_time, time)
            // The caption and overflow badge are not used for this single item.
            setViewVisibility(R.id.split_item_caption, View.GONE)
            setViewVisibility(R.id.split_item_overflow, View.GONE)

            // The play icon marks Video content only.
            if (item!!.content is Video) {
                setImageViewResource(R.id.split_item_play_icon, R.drawable.ic_play)
                setViewVisibility(R.id.split_item_play_icon, View.VISIBLE)
            } else {
                setViewVisibility(R.id.split_item_play_icon, View.GONE)
            }

            // At most one avatar view is visible: segmented bitmaps use their own view, others use
            // the wrapped one, and both are hidden when there is no sender bitmap.
            if (avatarInfo == null) {
                setViewVisibility(R.id.split_item_avatar_wrap, View.GONE)
                setViewVisibility(R.id.split_item_avatar_segmented, View.GONE)
            } else {
                val avatarSegmented = avatarInfo.isSegmented
                val avatarBitmap2Bmp = avatarInfo.bitmap

                if (avatarSegmented) {
                    setImageViewBitmap(R.id.split_item_avatar_segmented, avatarBitmap2Bmp)
                    setViewVisibility(R.id.split_item_avatar_segmented, View.VISIBLE)
                    setViewVisibility(R.id.split_item_avatar_wrap, View.GONE)
                } else {
                    setImageViewBitmap(R.id.split_item_avatar, avatarBitmap2Bmp)
                    setViewVisibility(R.id.split_item_avatar_wrap, View.VISIBLE)
                    setViewVisibility(R.id.split_item_avatar_segmented, View.GONE)
                }
            }

            setOnClickPendingIntent(R.id.split_item_filled_root, finalPendingIntent)
        }.let {
            dVar2.addView(R.id.split_slot_tl, it)
        }

        dVar2.setViewVisibility(R.id.split_slot_tr, View.VISIBLE)
        dVar2.removeAllViews(R.id.split_slot_tr)
        RemoteViews(
            activity.packageName,
            R.layout.local_notification_split_item_invite
        ).apply {
            setTextViewText(R.id.split_item_invite_text, inviteText)
            setOnClickPendingIntent(R.id.split_item_invite_root, finalPendingIntent)
        }.let {
            dVar2.addView(R.id.split_slot_tr, it)
        }
        notification.bigContentView = dVar2

        // Auto-cancel dismisses the notification on tap, and the content intent is the same one
        // used by every slot.
        notification.setFlag(Notification.FLAG_AUTO_CANCEL, true)
        notification.groupKey = NotificationTypeNames.toCommonKey(yk)
        notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        notification.contentIntent = finalPendingIntent

        val finalNotification = notification.build()

        // extras is non-null here because it is assigned before state 3 on every path that reaches
        // this point.
        NotificationUiHelper.reportNotificationStatus(extras, activity)
        return DisplayData(
            finalNotification,
            extras!!
        )
    }
}
