/*
 * Builds and posts one notification per group, either a memory notification driven by how much
 * time is left since the group's newest media, or a recap over a past day, week or month. doWork
 * loads the group and lets retrieveForMemory or retrieveForRecap build a Notification. It then
 * calls the clearer with the group id to keep, and posts under that id as tag with the shared
 * notificationId. Both builders follow the same path: a high-importance channel, a deep-link
 * payload wrapped in a MainActivity intent, and a custom RemoteViews body whose image is
 * downloaded, saved as a temp file and exposed through FileProvider. For Memory sources, doWork
 * also schedules LiveActivityWorker so the notification is rebuilt when refreshDelay remains in
 * the active window.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.RemoteViews
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.salo.MainActivity
import app.salo.R
import app.salo.platform.work.LiveActivityWorker
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.transformations
import coil3.transform.Transformation
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import okio.Path.Companion.toPath
import org.jetbrains.compose.resources.getString
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes

/**
 * Use case taking a Source and returning Unit. Every post uses the group id as tag and one
 * constant id, so a group has one notification slot and reposting replaces it.
 */
class DisplayLiveActivityNotification(
    private val context: Context,
    private val observeAccount: ObserveAccount,
    private val getGroup: GetGroupUseCase,
    private val saveBitmapToTempFolder: BitmapSaver,
    private val clearLiveActivityNotifications: LiveNotificationClearer,
    private val recapHandler: RecapHandler,
    private val workManager: WorkManager
) : UseCase<DisplayLiveActivityNotification.Source, Unit>() {

    /**
     * Selects the builder. Initial and Memory both build the memory notification, but only Memory
     * carries data into the extras and only Memory schedules a rebuild. Recap builds the period
     * summary.
     */
    sealed class Source {
        abstract val groupId: GroupId

        data class Initial(override val groupId: GroupId) : Source()
        data class Memory(override val groupId: GroupId, val data: String?) : Source()
        data class Recap(override val groupId: GroupId, val type: Period) : Source()
    }

    /**
     * Registers the channel and returns its id. Both builders call it before each build, so the
     * channel exists whenever a builder refers to it. Registering an existing id again does not
     * reset an importance the user has changed.
     */
    private fun createNotificationChannel2(): String {
        val id = context.getString(R.string.live_activity_notification_channel_id)
        val name = context.getString(R.string.live_activity_notification_channel_name)
        val importance = NotificationManager.IMPORTANCE_HIGH

        val channel = NotificationChannel(id, name, importance)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        return channel.id
    }

    override suspend fun doWork(source: Source) {

        // Throws if the use-case result or the first flow emission is a failure. Only the first
        // emission is read, so later updates to the group do not reach this notification.
        val group = getGroup(GetGroupUseCase.Params.ById(source.groupId)).getOrThrow().first().getOrThrow()

        // Only retrieveForRecap can yield null, when it finds fewer than four items. In that case
        // nothing is cleared, posted or scheduled.
        val notification = when(source) {
            is Source.Initial -> retrieveForMemory(group, null)
            is Source.Memory -> retrieveForMemory(group, source.data)
            is Source.Recap -> retrieveForRecap(group, source.type)
        } ?: return

        // Runs only after a notification was built, so a skipped recap leaves existing
        // notifications as they were.
        clearLiveActivityNotifications(
            LiveNotificationClearer.Params(
                keepGroupId = source.groupId
            )
        )

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(source.groupId.toString(), notificationId, notification)

        if (source is Source.Memory) {
            // Schedules the rebuild refreshDelay before the window closes. Example: if
            // ACTIVE_WINDOW were 60 minutes, interval is 55 minutes. Media created 20 minutes ago
            // gives a delay of 35 minutes, so the worker runs with 5 minutes left and the rebuilt
            // notification takes the finishing branch. Media older than 55 minutes gives a
            // negative delay, and nothing is scheduled.
            val interval = ACTIVE_WINDOW - refreshDelay
            val lastMediaTimestamp = group.collection.first().creationTimestampMs
            val delay = lastMediaTimestamp + interval - System.currentTimeMillis()
            if (delay >= 0L) {
                val builder = Data.Builder()
                builder.putString("group_id", group.id.toString())
                val inputData = builder.build()
                val request = OneTimeWorkRequestBuilder<LiveActivityWorker>()
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .setInputData(inputData)
                    .build()
                // The name is unique per group and the policy is REPLACE, so each Memory post
                // cancels that group's pending run and restarts the delay from the newest media
                // timestamp.
                workManager.enqueueUniqueWork(
                    "LiveActivityWorker_${group.id}",
                    ExistingWorkPolicy.REPLACE,
                    request
                )
            }
        }
    }

    /**
     * Regular body: the newest item's image, a coloured description line, and the value of
     * countRecentRemoteMembers shown in the streak counter field. The account's first emission
     * decides whether the author is shown as the current user.
     */
    private suspend fun getLargeView(group: Group): RemoteViews {
        val account = observeAccount.flow.first()
        val groupCount = countRecentRemoteMembers(group)
        val lastItem = group.collection.firstOrNull()

        // Uses the single image, or the first of several, from the newest item. Any other content,
        // or no item at all, falls back to the group's avatarUrl first.
        val url = when (val content = lastItem?.content) {
            is GroupMedia.Content.ImageContent -> content.imageUrl
            is GroupMedia.Content.MultipleImagesContent -> content.images.first().imageUrl
            else -> group.avatarUrl ?: account.firstName
        }

        // A null caption and an empty caption both count as no caption, which selects the layout
        // without a caption.
        val hasCaption = !lastItem?.caption?.text.isNullOrEmpty()

        // Uri.EMPTY comes back on a load or save failure, and the image views are still set with
        // it.
        val imageUri = getImageUri(context, url, null)

        // When the newest item's author matches the current account, a localized self label
        // replaces the first name. With no item the comparison is false and the name becomes
        // empty.
        val nameText = if (lastItem?.author?.text == account.id) {
            getString(Res.string.live_activity_author_self)
        } else {
            lastItem?.author?.firstName ?: ""
        }

        // Builds "<name> <suffix> <group name>". Only the suffix carries the span, because the
        // three-argument append uses flags 0. Name and group name keep the layout's colour.
        val descriptionText = SpannableStringBuilder().apply {
            append(nameText)
            append(' ')
            append(
                getString(Res.string.live_activity_large_description_suffix),
                ForegroundColorSpan(Color.White.copy(alpha = 0.9f).toArgb()),
                0
            )
            append(' ')
            append(group.name)
        }

        val spannedDescription = SpannedString(descriptionText)

        val layout = if (hasCaption) R.layout.local_notification_large_caption else R.layout.local_notification_large

        return RemoteViews(this.context.packageName, layout).apply {
            setTextViewText(
                R.id.local_notification_title,
                context.getString(R.string.live_activity_notification_large_description)
            )
            // The caption layout holds a large and a small image view that share one URI. The
            // plain layout only gets the small one.
            if (hasCaption) {
                setImageViewUri(R.id.local_notification_image_large, imageUri)
                setImageViewUri(R.id.local_notification_image, imageUri)
            } else {
                setImageViewUri(R.id.local_notification_image, imageUri)
            }
            setTextViewText(R.id.local_notification_description, spannedDescription)
            setTextViewText(R.id.local_notification_streak_counter, groupCount.toString())
            setTextViewText(R.id.local_notification_caption, lastItem?.caption?.text ?: "")
        }
    }

    /**
     * Body for groups where countRecentRemoteMembers is zero: an image, the group name and the
     * empty-state title, with no counter or caption.
     */
    private suspend fun getLargeViewEmpty(group: Group): RemoteViews {
        val account = observeAccount.flow.first()
        val lastItem = group.collection.firstOrNull()

        val url = when (val content = lastItem?.content) {
            is GroupMedia.Content.ImageContent -> content.imageUrl
            is GroupMedia.Content.MultipleImagesContent -> content.images.first().imageUrl
            else -> group.avatarUrl ?: account.firstName
        }
        val imageUri = getImageUri(context, url, null)
        return RemoteViews(this.context.packageName, R.layout.local_notification_large_empty).apply {
            setTextViewText(
                R.id.local_notification_title,
                context.getString(R.string.live_activity_notification_description_empty)
            )
            setImageViewUri(R.id.local_notification_image, imageUri)
            setTextViewText(R.id.local_notification_description, group.name)
        }
    }

    /**
     * Recap body. items must not be empty because random() throws on an empty list.
     * retrieveForRecap only calls this with at least four items. The random pick means repeated
     * recaps can show different images.
     */
    private suspend fun getRecapLargeView(group: Group, type: Period, dateRange: LongRange, items: List<GroupMedia>): RemoteViews {
        val account = observeAccount.flow.first()
        val randomItem = items.random()

        val url = when (val content = randomItem.content) {
            is GroupMedia.Content.ImageContent -> content.imageUrl
            is GroupMedia.Content.MultipleImagesContent -> content.images.first().imageUrl
            else -> group.avatarUrl ?: account.firstName
        }
        val imageUri = getImageUri(context, url, null)

        val date = SpannableStringBuilder()

        // DAY shows the start date's day and short month, MONTH the full month name of the range
        // start, and WEEK a fixed label.
        date.append(
            when (type) {
                Period.DAY -> DateFormatter.format(dateRange.first, "d MMM")
                Period.WEEK -> context.getString(R.string.recap_notification_week_label)
                Period.MONTH -> DateFormatter.format(dateRange.first, "MMMM")
            }
        )
        date.append(' ')
        // Colours only the recap label, by period. The Long literals are narrowed with toInt()
        // because ForegroundColorSpan takes an int colour.
        date.append(
            context.getString(R.string.recap_notification_recap_label),
            ForegroundColorSpan(
                when (type) {
                    Period.DAY -> 0xFF237EFE
                    Period.WEEK -> 0xFFB25FFF
                    Period.MONTH -> 0xFFB4F824
                }.toInt()
            ),
            0
        )


        val spannedDate = SpannedString(date)

        val layout = R.layout.local_notification_large_recap

        return RemoteViews(this.context.packageName, layout).apply {
            setTextViewText(
                R.id.local_notification_title,
                context.getString(R.string.recap_notification_large_description)
            )
            setImageViewUri(R.id.local_notification_image_large, imageUri)
            setImageViewUri(R.id.local_notification_image, imageUri)
            setTextViewText(R.id.local_notification_description, group.name)
            setTextViewText(R.id.local_notification_date, spannedDate)
            // The icon is chosen per period, exhaustively over the three Period values, like the
            // label colour.
            setImageViewResource(
                R.id.local_notification_recap_image,
                when (type) {
                    Period.DAY -> R.drawable.ic_notification_recap_day
                    Period.WEEK -> R.drawable.ic_notification_recap_week
                    Period.MONTH -> R.drawable.ic_notification_recap_month
                }
            )
        }
    }

    /**
     * Loads url through Coil's singleton loader. listOfNotNull turns a null transformation into an
     * empty list. A successful image becomes a bitmap, BitmapSaver writes it, and FileProvider
     * turns the path into a content URI for the notification's RemoteViews. Every failure yields
     * Uri.EMPTY instead of throwing.
     */
    private suspend fun getImageUri(context: Context, url: String?, transformation: Transformation?): Uri {
        val request = ImageRequest.Builder(this.context)
            .transformations(listOfNotNull(transformation))
            .data(url)
            .build()

        val result = SingletonImageLoader.get(this.context).execute(request)

        // ImageResult has exactly these two subtypes, so the when needs no else branch.
        val bitmap = when (result) {
            is SuccessResult -> {
                result.image.asDrawable(context.resources).toBitmap()
            }
            is ErrorResult -> return Uri.EMPTY
        }

        // A failed save result or a null value also ends in Uri.EMPTY.
        val localUrl = saveBitmapToTempFolder(BitmapSaver.Params(bitmap, true)).getOrNull()?.value ?: return Uri.EMPTY

        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException when no provider with that authority covers the file's path.
        return FileProvider.getUriForFile(
            context,
            "${this.context.applicationContext.packageName}.provider",
            localUrl.toPath().toFile()
        )
    }

    /**
     * Memory builder. From the member count and the time left, it picks one of four custom views:
     * empty, regular, finishing countdown, or none. collection.first() throws on an empty
     * collection, so the group needs at least one item.
     */
    private suspend fun retrieveForMemory(group: Group, data: String?): Notification {
        val groupCount = countRecentRemoteMembers(group)
        val lastItem = group.collection.first()

        // Milliseconds left in the active window of the newest item. The value is negative once
        // the window has passed.
        val timeDifference = lastItem.creationTimestampMs + ACTIVE_WINDOW - System.currentTimeMillis()
        val isEmpty = groupCount == 0
        // With refreshDelay at 5 minutes: 10 minutes left means not finishing, 3 minutes left
        // means finishing, and -1 minute also means finishing but with a negative difference. A
        // group with zero members is never finishing.
        val isFinishing = !isEmpty && timeDifference <= refreshDelay

        val title = context.getString(
            if (isEmpty) {
                R.string.live_activity_notification_title_empty
            } else {
                R.string.live_activity_notification_title
            },
            group.name
        )

        // Falls back to a localized author label when there is no item or displayName() returns
        // null.
        val authorName = group.collection.firstOrNull()?.author?.displayName()
            ?: getString(Res.string.live_activity_author_fallback)

        val description = context.getString(
            if (isEmpty) {
                R.string.live_activity_notification_description_empty
            } else {
                R.string.live_activity_notification_description
            },
            authorName
        )

        val buttonText = context.getString(
            if (isEmpty) {
                R.string.live_activity_notification_action_empty
            } else {
                R.string.live_activity_notification_action
            }
        )

        val deeplinkObject = mapOf("title" to title, "body" to description, "tag" to "live_activity")

        val deeplink = DeeplinkUtils.buildLivePickPhotoLink()
        val deeplinkMap = "deeplink" to deeplink

        // Adds the title, body and tag to the deep link. The same map feeds both the activity
        // intent and the tracker.
        val deeplinkValue = mapOf(deeplinkMap) + deeplinkObject

        val uriValue = NotificationPayloadFactory.create("local", deeplinkValue)
        val messageIntent = MainActivity.createIntent(context, uriValue)

        // Request code 0 and FLAG_IMMUTABLE. The same PendingIntent serves as the tap action and
        // the button.
        val messagePendingIntent = PendingIntent.getActivity(
            context, 0, messageIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = createNotificationChannel2()

        val builder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(title)
            setContentText(description)
            addAction(
                NotificationCompat.Action.Builder(
                    null,
                    buttonText,
                    messagePendingIntent
                )
                    .build()
            )
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            // Trace: zero members gives the empty view. Not finishing gives getLargeView.
            // Finishing with zero or more milliseconds left gives the countdown. Finishing with a
            // negative difference gives null.
            setCustomContentView(
                if (isEmpty) {
                    getLargeViewEmpty(group)
                } else if (!isFinishing || timeDifference >= 0L) {
                    if (isFinishing) {
                        // Member count and time left are read again when the countdown is built,
                        // so timeDifference2 is slightly smaller than timeDifference by the time
                        // already spent.
                        val groupCount2 = countRecentRemoteMembers(group)
                        val lastItem2 = group.collection.first()
                        val timeDifference2 = lastItem2.creationTimestampMs + ACTIVE_WINDOW - System.currentTimeMillis()
                        RemoteViews(this@DisplayLiveActivityNotification.context.packageName, R.layout.local_notification_large_finishing).apply {
                            setTextViewText(
                                R.id.local_notification_title,
                                this@DisplayLiveActivityNotification.context.getString(R.string.live_activity_notification_large_description)
                            )
                            setTextViewText(R.id.local_notification_timer_description,
                                this@DisplayLiveActivityNotification.context.getString(R.string.live_activity_notification_large_description_finishing, groupCount2)
                            )
                            setTextViewText(R.id.local_notification_description, group.name)

                            setChronometerCountDown(R.id.local_notification_timer, true)
                            // The base is measured on the elapsedRealtime clock, which the
                            // chronometer uses. With countdown set, it reaches zero when the
                            // window ends. For example, 180000 ms left starts at 3:00.
                            setChronometer(
                                R.id.local_notification_timer,
                                SystemClock.elapsedRealtime() + timeDifference2,
                                null,
                                true
                            )
                        }
                    } else {
                        getLargeView(group)
                    }
                } else {
                    // The active window has already passed: no custom view.
                    null
                }
            )
            setAutoCancel(true)
            val notifBundle = Bundle()
            // notif_data holds the Source's data, which is null for Initial.
            notifBundle.putString("notif_data", data)
            addExtras(notifBundle)
            // Both builders share the group key "local".
            setGroup("local")
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            setContentIntent(messagePendingIntent)
        }

        val notification = builder.build()
        // Recorded when the notification is built. doWork posts it afterwards, and drops a null
        // recap without recording.
        NotificationTracker.trackDisplayed(context, uriValue)
        return notification
    }

    private suspend fun retrieveForRecap(group: Group, type: Period): Notification? {

        // Today is taken in the device time zone. The second element of the pair is the range in
        // epoch milliseconds that item timestamps are tested against.
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val dateRange = recapHandler.getRecapRange(group, type, today).second
        // Also drops any item whose timestamp equals the group's lastReplyTimestampMs.
        val items = group.collection.filter { it.creationTimestampMs in dateRange }.filter { it.creationTimestampMs != group.lastReplyTimestampMs }

        // Below four items no recap is built. For example, three items in the range means doWork
        // posts nothing.
        if (items.size < 4) return null

        val dateText = StringBuilder()
        when (type) {
            Period.MONTH -> dateText.append(DateFormatter.format(dateRange.first, "MMMM yyyy"))
            Period.WEEK -> {
                // The week text spans the start day plus six days, with the end date's short
                // month. A start on the 28th ending on the 3rd of the next month gives "28-3 "
                // followed by that next month's abbreviation.
                val startDate = Instant.fromEpochMilliseconds(dateRange.first)
                    .toLocalDateTime(TimeZone.currentSystemDefault()).date
                val endDate = startDate.plus(6, DateTimeUnit.DAY)
                val endMillis = endDate.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()
                dateText.append("${startDate.dayOfMonth}-${endDate.dayOfMonth} ")
                dateText.append(DateFormatter.format(endMillis, "MMM"))
            }
            Period.DAY -> dateText.append(DateFormatter.format(dateRange.first, "MMMM d"))
        }

        val title = context.getString(R.string.recap_notification_title, group.name)
        val description = context.getString(R.string.recap_notification_body, dateText.toString())

        val buttonText = context.getString(
            R.string.recap_notification_action,
        )

        val deeplinkObject = mapOf("title" to title, "body" to description, "tag" to "live_activity")

        // A recap opens the group's chat, while a memory notification opens the photo-pick link.
        val deeplink = DeeplinkUtils.buildChatLink(group.id, EventNames.DEEPLINK)
        val deeplinkMap = "deeplink" to deeplink

        val deeplinkValue = mapOf(deeplinkMap) + deeplinkObject

        val uriValue = NotificationPayloadFactory.create("local", deeplinkValue)
        val messageIntent = MainActivity.createIntent(context, uriValue)

        val messagePendingIntent = PendingIntent.getActivity(
            context, 0, messageIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = createNotificationChannel2()

        val builder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(title)
            setContentText(description)
            addAction(
                NotificationCompat.Action.Builder(
                    null,
                    buttonText,
                    messagePendingIntent
                )
                    .build()
            )
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(getRecapLargeView(group, type, dateRange, items))
            setAutoCancel(true)
            setGroup("local")
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            setContentIntent(messagePendingIntent)
        }

        val notification = builder.build()
        NotificationTracker.trackDisplayed(context, uriValue)
        return notification
    }

    companion object {
        /**
         * One constant id shared by every group, because the class name's hashCode does not change
         * between calls. Groups differ only by the tag passed to notify.
         */
        val notificationId = DisplayLiveActivityNotification::class.java.name.hashCode()

        /**
         * 300000 ms. It is both the threshold for the finishing state and the lead time before the
         * window's end at which the worker is scheduled.
         */
        val refreshDelay = 5.minutes.inWholeMilliseconds
    }
}
