package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.salo.R
import app.salo.YopeApplication

/**
 * Moved from ChannelSetupTask kind 0: creates (or refreshes) the notification channel a live
 * activity is posted to, from the application.
 */
class LiveActivityChannelResolver(val payload: YopeApplication) {
	/** Creates (or refreshes) the channel that [action] is posted to and returns its id. */
	suspend fun getChannelId(action: WidgetAction): String = invoke(action) as String

	/** A null or unlisted input gets no channel. */
	suspend fun invoke(o: Any?): Any? {
				val bl = o as WidgetAction?
				val context = payload
				val channel: NotificationChannel
				// Null input and types not listed below get no channel.
				if (bl != null) {
					when (bl) {
						is MemoryNotification, is MultipleMemoryNotification, is SplitMemory, is Poke, is DailyNotification, is StreakIsFinishing, is RecapReadyInput, is RecapRequest, is SplitInboxEmpty, is RoomsUpdateInput -> channel = NotificationChannel(
							context.getString(R.string.live_activity_notification_channel_id),
							context.getString(R.string.live_activity_notification_channel_name),
							NotificationManager.IMPORTANCE_HIGH,
						)

						is FriendSuggestionInput, is AddWidget, is RoomsOwnerIntro, is HolidayTreeReward -> channel = NotificationChannel(
							context.getString(R.string.suggestions_notification_channel_id),
							context.getString(R.string.suggestions_notification_channel_name),
							NotificationManager.IMPORTANCE_HIGH,
						)
						else -> {
							Unreachable.throwUnsupported()
							return null
						}
					}
				} else {
					Unreachable.throwUnsupported()
					return null
				}
				// Calling createNotificationChannel with an id that already exists does not reset
				// that channel's importance.
				val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
				manager.createNotificationChannel(channel)
				return channel.id
	}
}
