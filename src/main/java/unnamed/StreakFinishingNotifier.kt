/*
 * Turns a StreakIsFinishing event into a finished Android notification plus the deeplink it opens.
 * invoke loads every entry's avatar in parallel and sums the streak counts. It then builds the
 * deeplink and its immutable PendingIntent, and fills a NotificationCompat builder with a
 * collapsed and an expanded custom layout, each chosen by whether there is more than one entry.
 * Both layouts carry a countdown chronometer aimed at the group's expiration time.
 * resolveDisplayName and findFriendProfile pick a name for a streak entry from the group, its peer
 * data, a friend's profile or the account, reading the account and profile flows once each.
 */
package unnamed

import android.app.PendingIntent
import android.media.RingtoneManager
import android.os.SystemClock
import android.text.style.ForegroundColorSpan
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.text.buildSpannedString
import app.salo.R
import app.salo.YopeApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

/**
 * application serves as the context for resources and intents, repository supplies the channel id,
 * dispatcher supplies the account flow, and notifier supplies user profile lookups.
 */
class StreakFinishingNotifier(
    val application: YopeApplication,
    val repository: LiveActivityChannelResolver,
    val dispatcher: RoomConnector,
    val notifier: NotificationNotifier,
) : CollapseWhitespace() {

    /**
     * Any input that is not a StreakIsFinishing fails here with ClassCastException. The result
     * holds the built notification and its deeplink; nothing in this method posts the
     * notification.
     */
    override suspend fun invoke(input: Any): DisplayData { val value = input as StreakIsFinishing
        val context = application

        // Each avatar loads in its own async on Dispatchers.Default. awaitAll returns the results
        // in displayData order, so items[i] matches displayData[i], and if any load throws the
        // whole call fails. A null isPersonal counts as a group entry.
        val items = withContext(Dispatchers.Default) {
            value.displayData.map { item ->
                async {
                    val img = item.avatar.loadBitmap(context)
                    StreakAvatar(img, item.streak.count, item.streak.isPersonal ?: false)
                }
            }.awaitAll()
        }

        // Used both as the plural quantity and as the number shown; for example, entries with
        // counts 3 and 5 give 8, so the text uses the plural form for 8.
        val totalStreakCount = value.displayData.sumOf {
            it.streak.count
        }

        val flatTitle = context.getString(R.string.live_activity_notification_title_streak_is_finishing)
        val flatDescription = context.getString(R.string.live_activity_notification_large_description_empty)

        // These keys are merged into the deeplink so that the opened screen and the status report
        // see the same title, body and tag as the notification.
        val params = mapOf(
            "title" to flatTitle,
            "body" to flatDescription,
            "tag" to "live_activitystreak_is_finishing"
        )

        val baseDeeplink = DeeplinkUtils.livePickPhotoUrl()

        // Map plus lets later keys win: a title or tag already in the base deeplink is replaced by
        // params, and is_push and type are added last, so they always end as true and local.
        val deeplink = DeeplinkUtils.deeplinkParams(baseDeeplink).let {
            it + params
        } + mapOf(
            "is_push" to "true",
            "type" to "local"
        )

        val intent = WindowUtils.createLaunchIntent(deeplink, context)
        // Request code 0 with FLAG_IMMUTABLE, so whoever fires the PendingIntent cannot alter the
        // intent.
        val contentIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val channel = repository.getChannelId(value)

        val builder = NotificationCompat.Builder(context, channel).apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(flatTitle)
            setContentText(flatDescription)
            // DecoratedCustomViewStyle keeps the system header around the custom RemoteViews that
            // are set below.
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            // Despite its name, this is an absolute epoch-millisecond deadline rather than a
            // length; it is turned into a countdown base below.
            val totalDuration = value.groupExpirationTimestampMs
            // More than one entry uses the list layout, and exactly one uses the single-avatar
            // layout in the else branch; the same split is repeated for the expanded view.
            if (items.size > 1) {
                val remoteViews = RemoteViews(context.packageName, R.layout.local_notification_small_finishing_multiple).apply {
                    setImageViewResource(R.id.local_notification_finishing_background, R.drawable.bg_live_activity_finishing)

                    val description = buildSpannedString {
                        // In the multiple-entry layout the whole text has one color, while the
                        // single-entry branch colors the count phrase by entry kind.
                        append(context.getString(R.string.live_activity_notification_description_save_streak_is_finishing), ForegroundColorSpan(argbOf(colorOf(0xFFFFFFFF))), 0)
                        append(' ')
                        append(
                            context.resources.getQuantityString(R.plurals.live_activity_notification_description_streaks_streak_is_finishing, totalStreakCount, totalStreakCount),
                            ForegroundColorSpan(argbOf(colorOf(0xFFFFFFFF))),
                            0
                        )
                    }

                    setTextViewText(R.id.local_notification_description, description)

                    // The collapsed layout lists every entry, as does the expanded layout
                    // below.
                    for (item in items) {
                        // Personal and group entries use different item layouts that share view
                        // ids, so the two setters below work on either layout.
                        val layoutId = if (item.personal) {
                            R.layout.local_notification_small_finishing_personal_item
                        } else {
                            R.layout.local_notification_small_finishing_item
                        }
                        val itemViews = RemoteViews(context.packageName, layoutId).apply {
                            setImageViewBitmap(R.id.avatar_image, item.bitmap)
                            setTextViewText(R.id.local_notification_streak_counter, item.count.toString())
                        }
                        addView(R.id.items_container, itemViews)
                    }

                    // Added after the loop, so the share tile is always the last child in
                    // items_container.
                    addView(R.id.items_container, RemoteViews(context.packageName, R.layout.local_notification_small_finishing_share_item))

                    setChronometerCountDown(R.id.local_notification_timer, true)
                    // The chronometer counts against elapsedRealtime, so the wall-clock gap to the
                    // deadline is added to it. For example, elapsedRealtime 500,000 with a
                    // deadline 90,000 ms from now gives a base of 590,000, shown as 01:30 counting
                    // down.
                    setChronometer(
                        R.id.local_notification_timer,
                        SystemClock.elapsedRealtime() + (totalDuration - Clock.System.now().toEpochMilliseconds()),
                        null,
                        true
                    )

                }

                setCustomContentView(remoteViews)
            } else {
                // Reached with one entry or none; when displayData is empty, first() throws
                // NoSuchElementException.
                val firstItem = items.first()
                val bg = if (firstItem.personal) {
                    R.drawable.bg_live_activity_finishing_personal
                } else {
                    R.drawable.bg_live_activity_finishing
                }

                // Only the count phrase takes this accent, while the lead-in text keeps the fixed
                // color.
                val lineColor = if (firstItem.personal) {
                    colorOf(0xFFFFFA00)
                } else {
                    colorOf(0xFFFF2E2E)
                }

                val remoteViews = RemoteViews(context.packageName, R.layout.local_notification_small_finishing).apply {
                    setImageViewResource(R.id.local_notification_finishing_background, bg)

                    val description = buildSpannedString {
                        append(context.getString(R.string.live_activity_notification_description_save_streak_is_finishing), ForegroundColorSpan(argbOf(colorOf(0xFFFFFFFF))), 0)
                        append(' ')
                        append(
                            context.resources.getQuantityString(R.plurals.live_activity_notification_description_streaks_streak_is_finishing, totalStreakCount, totalStreakCount),
                            ForegroundColorSpan(argbOf(lineColor)),
                            0
                        )
                    }

                    setTextViewText(R.id.local_notification_description, description)

                    // The avatar layout is inflated separately and added to avatar_container as
                    // its one child for the single entry.
                    val layoutResId = if (firstItem.personal) {
                        R.layout.local_notification_small_finishing_personal_avatar
                    } else {
                        R.layout.local_notification_small_finishing_group_avatar
                    }
                    val avatarViews = RemoteViews(context.packageName, layoutResId)
                    avatarViews.setImageViewBitmap(R.id.avatar_image, firstItem.bitmap)
                    avatarViews.setTextViewText(R.id.local_notification_streak_counter, firstItem.count.toString())
                    addView(R.id.avatar_container, avatarViews)

                    setChronometerCountDown(R.id.local_notification_timer, true)
                    setChronometer(
                        R.id.local_notification_timer,
                        SystemClock.elapsedRealtime() + (totalDuration - Clock.System.now().toEpochMilliseconds()),
                        null,
                        true
                    )

                }

                setCustomContentView(remoteViews)
            }


            // Uses the same deadline as the collapsed view. The expanded view repeats the
            // collapsed logic with the large layouts, and its text differs only by a newline
            // instead of a space, which puts the two phrases on separate lines.
            val largeTotalDuration = value.groupExpirationTimestampMs
            if (items.size > 1) {
                val remoteViews = RemoteViews(context.packageName, R.layout.local_notification_large_finishing_multiple).apply {
                    setImageViewResource(R.id.local_notification_finishing_background, R.drawable.bg_live_activity_finishing)

                    val description = buildSpannedString {
                        append(context.getString(R.string.live_activity_notification_description_save_streak_is_finishing), ForegroundColorSpan(argbOf(colorOf(0xFFFFFFFF))), 0)
                        append('\n')
                        append(
                            context.resources.getQuantityString(R.plurals.live_activity_notification_description_streaks_streak_is_finishing, totalStreakCount, totalStreakCount),
                            ForegroundColorSpan(argbOf(colorOf(0xFFFFFFFF))),
                            0
                        )
                    }

                    setTextViewText(R.id.local_notification_description, description)

                    for (item in items) {
                        val layoutId = if (item.personal) {
                            R.layout.local_notification_large_finishing_personal_item
                        } else {
                            R.layout.local_notification_large_finishing_item
                        }
                        val itemViews = RemoteViews(context.packageName, layoutId).apply {
                            setImageViewBitmap(R.id.avatar_image, item.bitmap)
                            setTextViewText(R.id.local_notification_streak_counter, item.count.toString())
                        }
                        addView(R.id.items_container, itemViews)
                    }

                    addView(R.id.items_container, RemoteViews(context.packageName, R.layout.local_notification_large_finishing_share_item))

                    setChronometerCountDown(R.id.local_notification_timer, true)
                    setChronometer(
                        R.id.local_notification_timer,
                        SystemClock.elapsedRealtime() + (largeTotalDuration - Clock.System.now().toEpochMilliseconds()),
                        null,
                        true
                    )

                }

                setCustomBigContentView(remoteViews)
            } else {
                val firstItem = items.first()
                val bg = if (firstItem.personal) {
                    R.drawable.bg_live_activity_finishing_personal
                } else {
                    R.drawable.bg_live_activity_finishing
                }

                val lineColor = if (firstItem.personal) {
                    colorOf(0xFFFFFA00)
                } else {
                    colorOf(0xFFFF2E2E)
                }

                val remoteViews = RemoteViews(context.packageName, R.layout.local_notification_large_finishing).apply {
                    setImageViewResource(R.id.local_notification_finishing_background, bg)

                    val description = buildSpannedString {
                        append(context.getString(R.string.live_activity_notification_description_save_streak_is_finishing), ForegroundColorSpan(argbOf(colorOf(0xFFFFFFFF))), 0)
                        append('\n')
                        append(
                            context.resources.getQuantityString(R.plurals.live_activity_notification_description_streaks_streak_is_finishing, totalStreakCount, totalStreakCount),
                            ForegroundColorSpan(argbOf(lineColor)),
                            0
                        )
                    }

                    setTextViewText(R.id.local_notification_description, description)

                    val layoutResId = if (firstItem.personal) {
                        R.layout.local_notification_large_finishing_personal_avatar
                    } else {
                        R.layout.local_notification_large_finishing_group_avatar
                    }
                    val avatarViews = RemoteViews(context.packageName, layoutResId)
                    avatarViews.setImageViewBitmap(R.id.avatar_image, firstItem.bitmap)
                    avatarViews.setTextViewText(R.id.local_notification_streak_counter, firstItem.count.toString())
                    addView(R.id.avatar_container, avatarViews)

                    setChronometerCountDown(R.id.local_notification_timer, true)
                    setChronometer(
                        R.id.local_notification_timer,
                        SystemClock.elapsedRealtime() + (largeTotalDuration - Clock.System.now().toEpochMilliseconds()),
                        null,
                        true
                    )

                }

                setCustomBigContentView(remoteViews)
            }
            // Tapping fires contentIntent and, through auto-cancel, dismisses the notification.
            setAutoCancel(true)

            // The system bundles notifications that share widgetCommonKey into one group.
            setGroup(value.widgetCommonKey)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            setContentIntent(contentIntent)
        }

        val notification = builder.build()
        // The report is made with the final deeplink and only after build() has succeeded.
        NotificationUiHelper.reportNotificationStatus(deeplink, context)

        return DisplayData(notification, deeplink)
    }

    /**
     * Name priority: the group's own name, then, for non-SAVED groups, the name on the latest
     * content, then the friend's profile for SAVED groups. In every case the last fallback is the
     * account's username.
     */
    suspend fun resolveDisplayName(entry: StreakEntry): String? {
        // Suspends until the account flow emits, even when the group name alone would be enough.
        val account = dispatcher.flow.first()
        val group = entry.group
        group.name?.let { return it }
        if (group.type != GroupType.SAVED) {
            // The group's content data is its P2P peer: a peer invited by a handle gives that
            // handle; a registered or pending friend, or no peer, gives no name. guess: the group
            // holds no named content of its own.
            val displayName = when (val item = group.contentData) {
                is PendingPeer -> item.handle
                else -> null
            }
            return displayName ?: account.username // guess: the account's fallback name is its username
        }

        // For SAVED groups the account's own id is excluded, so the other participant's profile
        // supplies the name; a missing profile or a failed lookup falls back to the username.
        return findFriendProfile(group, account.id.value)?.displayName ?: account.username
    }

    /**
     * Returns the profile of the first participant whose id differs from excludedId. It returns
     * null for a FRIEND group, when no such participant exists, when the lookup fails, or when the
     * profile flow first emits null. With a null excludedId, the first participant with a non-null
     * id is taken.
     */
    suspend fun findFriendProfile(
        group: Group,
        excludedId: String?,
    ): UserInfo? {
        if (group.type == GroupType.FRIEND) {
            return null
        }

        // First participant that is not the excluded one
        val friendParticipantId = group.participants.all.find { info ->
            info.id != excludedId
        }?.id ?: return null

        // observeUser returns a result wrapper holding a flow; a Failure ends the lookup with null
        // instead of throwing.
        val profileSource = when (val response = notifier.observeUser(UserId(friendParticipantId))) {
            is Success -> response.value as Flow<Outcome?>
            is Failure -> null
        } ?: return null

        // Only the first emission is read and collection then stops, so the user is not kept under
        // observation.
        val profileResult = profileSource.first() ?: return null

        // A Failure inside the flow also maps to null, so every error path gives the caller null.
        return when (profileResult) {
            is Success -> profileResult.value as UserInfo?
            is Failure -> null
        }
    }
}
