/*
 * Runs one of four timed checks against a given local time, picking the branch by the byte stored
 * at construction. The three untyped fields hold the collaborators, and what each one is depends
 * on the type. Each branch of runBody casts the fields to the classes it needs, so a wrong
 * constructor argument only fails, as a ClassCastException, when that branch runs. Each branch
 * returns early when its hour, flag or stored-state gate fails. Live activity requests are wrapped
 * in requested and updated analytics events, except for an expiry in type 0.
 */
package unnamed

import android.app.NotificationManager
import app.salo.R
import app.salo.YopeApplication
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * Hourly check that shows live activities and reminders. [type] selects the check:
 * 0 daily live activity, 1 profile customization push, 2 room promo, 3 split inbox.
 */
class CoroutineTask2 : BaseUseCase<LocalDateTime>, StartupStep {
    /**
     * Selects the branch in runBody; every value other than 0, 1 and 2 runs the split inbox
     * branch.
     */
    val type: Byte
    /**
     * Holds the application for types 0 and 1, the FeatureFlagsProvider for type 2 and the
     * InboxController for type 3.
     */
    val first: Any
    /**
     * Holds the DisplayLiveActivity for types 0, 2 and 3, and the AppStateTracker for type 1.
     */
    val second: Any
    /**
     * Holds the GroupHomeScreenWidgetUpdater for type 0, the PushNotifier for type 1, the
     * ScheduledSyncController for type 2 and the FeatureFlagsProvider for type 3.
     */
    val third: Any

    /**
     * Stores the arguments by position without checking their types, so the caller must pass
     * exactly the objects that the chosen branch casts to.
     */
    constructor(application: YopeApplication, second: Any, third: Any, type: Byte) : super() {
        this.type = type
        this.first = application
        this.second = second
        this.third = third
    }

    constructor(
        displayLiveActivity: DisplayLiveActivity,
        folderRepository: InboxController,
        remoteConfig: FeatureFlagsProvider
    ) : super() {
        // Type 3 is handled by the else branch; first must be the InboxController read by
        // loadPendingEntries.
        type = 3
        second = displayLiveActivity
        first = folderRepository
        third = remoteConfig
    }

    constructor(
        displayLiveActivity: DisplayLiveActivity,
        remoteConfig: FeatureFlagsProvider,
        roomPromoRepository: ScheduledSyncController
    ) : super() {
        // For type 2, first is the FeatureFlagsProvider and third the ScheduledSyncController, unlike the type
        // 3 order.
        type = 2
        second = displayLiveActivity
        first = remoteConfig
        third = roomPromoRepository
    }

    override suspend fun doWork(value: LocalDateTime) {
        runBody(value)
    }

    suspend fun runBody(time: LocalDateTime) {
        when (type.toInt()) {
            0 -> {
                val widgetUpdater = third as GroupHomeScreenWidgetUpdater
                // The daily activity starts at a day-dependent hour between 10 and 16.
                val startHour = time.date.dayOfMonth % 7 + 10
                val hour = time.hour
                val activity: DailyNotification? = if (hour == startHour) {
                    DailyNotification(ActivityState.ACTIVE)
                } else if (hour == DailyNotificationBuilder.INTERVAL_MILLIS.toLong(DurationUnit.HOURS).toInt() + startHour) {
                    val expired = DailyNotification(ActivityState.EXPIRED)
                    val tag = expired.widgetKey
                    val notificationManager =
                        (first as YopeApplication).getSystemService("notification") as NotificationManager
                    // Only expire an activity whose notification is still shown.
                    if (notificationManager.activeNotifications.any {
                            it.tag == tag && it.id == DisplayLiveActivity.notificationId
                        }) expired else null
                } else {
                    null
                }
                if (activity == null) {
                    return
                }
                // Only a start is reported to analytics; an expiry runs the display call without
                // any events.
                val params = if (activity.state == ActivityState.ACTIVE) {
                    mapOf("live_activity_type" to "daily")
                } else {
                    null
                }
                if (params != null) {
                    Analytics.log(LiveActivityRequestedEvent(params))
                }
                (second as DisplayLiveActivity).execute(activity)
                if (params != null) {
                    Analytics.log(LiveActivityUpdatedEvent(params))
                }
                // The widgets are updated only after the display call returns.
                when (activity.state) {
                    ActivityState.ACTIVE -> widgetUpdater.showDailyActivity()
                    ActivityState.EXPIRED -> widgetUpdater.refreshDailyStates()
                }
            }
            1 -> {
                val context = first as YopeApplication
                // The reminder is considered only during the 10 o'clock hour of the given time.
                if (time.hour != 10) {
                    return
                }
                if (!(second as AppStateTracker).needsCustomizationReminder()) {
                    return
                }
                val title = context.getString(R.string.profile_customization_notification_title)
                val body = context.getString(R.string.profile_customization_notification_subtitle)
                val query = HashMap<String, String>()
                val deeplink = StringBuilder("https://account")
                if (query.isNotEmpty()) {
                    deeplink.append("?")
                    deeplink.append(query.entries.joinToString("&") { "${it.key}=${it.value}" })
                }
                val data = mapOf(
                    "title" to title,
                    "body" to body,
                    "trigger" to "profile_customization",
                    "deeplink" to deeplink.toString()
                )
                val notification = NotificationParams(title, body, null, data = data)
                val result = (third as PushNotifier).execute(notification)
                // A failed push is rethrown, so the caller sees the use case's error instead of a
                // silent skip.
                return when (result) {
                    is Success -> Unit
                    is Failure -> throw result.error
                }
            }
            2 -> {
                val roomPromo = third as ScheduledSyncController
                // The flag value is cast to Boolean, so a non-Boolean value throws here.
                if (!((first as FeatureFlagsProvider).valueOf(RoomPromoEnabled) as Boolean)) {
                    return
                }
                val hour = time.hour
                // Promos run only from 10:00 through 21:59.
                if (10 > hour || hour >= 22) {
                    return
                }
                // Whether a sync is due is checked against the system clock, not against the time
                // passed in.
                if (!roomPromo.isDueForSync(Clock.System.now())) {
                    return
                }
                // A null status ends the branch before any event is logged.
                val theme = roomPromo.fetchSyncStatus() ?: return
                val params = mapOf("live_activity_type" to "room_promo", "room_theme" to theme.name)
                Analytics.log(LiveActivityRequestedEvent(params))
                val result = (second as DisplayLiveActivity).execute(RoomsOwnerIntro(theme))
                // On failure the error is thrown before resumeSync and the updated event, so the
                // showing is not recorded.
                val success = when (result) {
                    is Success -> result
                    is Failure -> throw result.error
                }
                // Remember when the promo was shown (one more shown invite, at the current time).
                roomPromo.resumeSync()
                Analytics.log(LiveActivityUpdatedEvent(params))
            }
            else -> {
                // A SplitInboxMode value of 0 turns this branch off.
                if ((third as FeatureFlagsProvider).valueOf(SplitInboxMode) == 0L) {
                    return
                }
                val entries = loadPendingEntries()
                // Entries are sorted by ascending creation time, so this is the oldest pending
                // entry; an empty list ends the branch.
                val entry = entries.firstOrNull() ?: return
                // The given local time is converted to epoch milliseconds in the system zone so it
                // can be compared with the entry's createdAt.
                val nowMillis = time.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
                val elapsed = (nowMillis - entry.createdAt).toDuration(DurationUnit.MILLISECONDS)
                // Only entries aged at least one hour and under two qualify. An entry created at
                // 9:00 and checked at 10:30 is 90 minutes old and is shown; at 11:00 it is exactly
                // two hours old and the branch returns.
                if (elapsed < 1.toDuration(DurationUnit.HOURS) || elapsed >= 2.toDuration(DurationUnit.HOURS)) {
                    return
                }
                val params = mapOf("live_activity_type" to "split_inbox_empty")
                Analytics.log(LiveActivityRequestedEvent(params))
                (second as DisplayLiveActivity).execute(SplitInboxActivity(entry))
                Analytics.log(LiveActivityUpdatedEvent(params))
            }
        }
    }

    /** Entries of the saved split inbox folder that are not dismissed, sorted by creation time. */
    suspend fun loadPendingEntries(): List<InboxEntry> {
        val folders = (first as InboxController).getFolders().map { it.folder }
        // Takes the first folder that is both saved and of a split inbox type; when there is none,
        // the result is an empty list.
        val folder = folders.firstOrNull { it.status == FolderStatus.SAVED && isSplitInbox(it.type) }
        val entries = folder?.entries?.load() ?: emptyList()
        return entries.filter { !it.dismissed }.sortedWith(compareBy { it.createdAt })
    }
}
