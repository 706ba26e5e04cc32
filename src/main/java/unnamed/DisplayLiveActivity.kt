/*
 * Shows one live activity notification for a WidgetAction and then passes its intent data on to a
 * background task. The widget's kind picks both a trace name and the handler that builds its
 * DisplayData. A trace timer runs from the start until the widget is either skipped or sent.
 * Memory and split-memory widgets in REMOTE_FULL mode are skipped unless a notification with this
 * class's shared id and the widget's tag is still active. Otherwise the notification is posted
 * under that tag and id, and IntentParams built from the same DisplayData go to AppBackgroundTask.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import app.salo.YopeApplication

/**
 * Each constructor handler serves one or more WidgetAction kinds, and display chooses among them
 * by type. Several handlers share a declared type but are separate injected values, so each kind
 * must use its own field.
 */
class DisplayLiveActivity(
    private val app: YopeApplication,
    private val memoryHandler: LiveActivityNotifier2,
    private val multipleMemoryHandler: LocalNotificationBuilder,
    private val splitMemoryHandler: MediaReactionController,
    private val splitInboxHandler: RoomsIntroNotification,
    private val pokeHandler: NotificationContext,
    private val dailyHandler: DailyNotificationBuilder,
    private val addWidgetHandler: AddWidgetNotification,
    private val streakHandler: StreakFinishingNotifier,
    private val friendSuggestionHandler: LiveActivityNotifier,
    private val recapHandler: RecapNotificationBuilder,
    private val featuredRecapHandler: RecapReadyNotifier,
    private val roomsOwnerHandler: RoomsIntroNotification,
    private val roomUpdateHandler: LiveActivityNotifier,
    private val holidayTreeHandler: LiveActivityNotifier,
    private val notifier: AppBackgroundTask,
    private val tracer: Tracer,
) : UseCase<WidgetAction, Unit>() {
    /**
     * doWork and invoke run the same display path, so the class works both as a UseCase and as a
     * direct call.
     */
    override suspend fun doWork(input: WidgetAction) = display(input)

    suspend operator fun invoke(input: WidgetAction) = display(input)

    private suspend fun display(widget: WidgetAction) {
        Logger.d("Display live activity: $widget", null)
        // The name only labels the trace. A WidgetAction kind without a branch here throws
        // NoWhenBranchMatchedException.
        val name = when (widget) {
            is MemoryNotification -> "memory"
            is MultipleMemoryNotification -> "multiple_memory"
            is SplitMemory -> "split_memory"
            is Poke -> "poke"
            is DailyNotification -> "daily"
            is AddWidget -> "add_widget"
            is StreakIsFinishing -> "streak_is_finishing"
            is FriendSuggestionInput -> "friend_suggestion"
            is RecapReadyInput -> "recap_ready"
            is RecapRequest -> "featured_recap_ready"
            is SplitInboxEmpty -> "split_inbox_empty"
            is RoomsOwnerIntro -> "rooms_owner_intro"
            is RoomsUpdateInput -> "room_update"
            is HolidayTreeReward -> "holiday_tree_reward"
            else -> throw NoWhenBranchMatchedException()
        }
        // The trace starts before the skip check, so its timer covers both the skipped and the
        // posted outcomes.
        val trace = tracer.startTrace("live_activity_$name")
        trace.timer.start()
        // The tag and notificationId together identify the posted notification, so posting again
        // for the same widgetKey replaces the earlier one.
        val tag = widget.widgetKey
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A REMOTE_FULL activity is only shown while its notification is still active
        val shouldDisplay = when (widget) {
            is MemoryNotification -> {
                if (widget.mode != NotificationMode.REMOTE_FULL) {
                    true
                } else {
                    // For example, a REMOTE_FULL memory whose notification with this tag has
                    // already left activeNotifications gives false, and nothing is posted.
                    manager.activeNotifications.any { it.id == notificationId && it.tag == tag }
                }
            }

            is SplitMemory -> {
                // This branch tests the widget's type field, where the memory branch above tests
                // mode, but the rule is the same.
                if (widget.type != NotificationMode.REMOTE_FULL) {
                    true
                } else {
                    manager.activeNotifications.any { it.id == notificationId && it.tag == tag }
                }
            }

            else -> true
        }

        // Returning here skips notify and send.
        if (!shouldDisplay) {
            trace.timer.stop()
            return
        }
        // The kinds matched here are the same as in the name lookup above. The DailyNotification
        // and SplitMemory handlers reach DisplayData through the private extension functions at
        // the end of the file.
        val display = when (widget) {
            is MemoryNotification -> memoryHandler.buildDisplayData(widget)
            is MultipleMemoryNotification -> multipleMemoryHandler.buildDisplayData(widget)
            is SplitMemory -> splitMemoryHandler.buildDisplayData(widget)
            is Poke -> pokeHandler.buildDisplayData(widget)
            is DailyNotification -> dailyHandler.buildDisplayData(widget)
            is AddWidget -> addWidgetHandler.buildDisplayData(widget)
            is StreakIsFinishing -> streakHandler.buildDisplayData(widget)
            is FriendSuggestionInput -> friendSuggestionHandler.buildDisplayData(widget)
            is RecapReadyInput -> recapHandler.buildDisplayData(widget)
            is RecapRequest -> featuredRecapHandler.buildDisplayData(widget)
            is SplitInboxEmpty -> splitInboxHandler.buildDisplayData(widget)
            is RoomsOwnerIntro -> roomsOwnerHandler.buildDisplayData(widget)
            is RoomsUpdateInput -> roomUpdateHandler.buildDisplayData(widget)
            is HolidayTreeReward -> holidayTreeHandler.buildDisplayData(widget)
            else -> throw NoWhenBranchMatchedException()
        }
        // The `!!` throws NullPointerException when the built notification has no channel, and
        // that happens before anything is posted.
        val data = IntentParams(
            groupId = widget.widgetCommonKey,
            channelId = display.notification.channelId!!, intentData = display.data,
        )
        // Every live activity uses the same id, so only the tag separates one widget's
        // notification from another's.
        manager.notify(tag, Companion.notificationId, display.notification)

        // execute runs only after notify has returned.
        notifier.execute(data)
        Logger.d("Display live activity finished: $widget", null)
        trace.timer.stop()
    }

    companion object {
        /**
         * The id is the hash of the class's fully qualified name, so it stays the same across runs
         * as long as that name does not change.
         */
        val notificationId = DisplayLiveActivity::class.java.name.hashCode()
    }
}

/** The daily live activity's notification, as DailyNotificationBuilder builds it. */
private suspend fun DailyNotificationBuilder.buildDisplayData(input: DailyNotification): DisplayData = buildNotification(input)

/** The split memory's notification, as MediaReactionController's use case builds it. */
private suspend fun MediaReactionController.buildDisplayData(input: SplitMemory): DisplayData = doWork(input) as DisplayData
