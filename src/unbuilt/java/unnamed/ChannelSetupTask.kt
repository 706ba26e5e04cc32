package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.salo.R
import app.salo.YopeApplication
import kotlinx.coroutines.flow.flowOf

/**
 * kind picks the branch in invoke. The secondary constructors set kinds 2 to 4, so kinds 0 and 1
 * need the primary constructor with a matching payload.
 */
class ChannelSetupTask(val kind: Byte, val payload: Any) : DispatchBase() {
	constructor(ref: ChatRef) : this(2, ref)

	constructor(store: ContactsStore) : this(3, store)

	constructor(repository: ChatReadStatusRepository) : this(4, repository)

	/** Kind 0: creates (or refreshes) the channel that [action] is posted to and returns its id. */
	suspend fun getChannelId(action: WidgetAction): String = invoke(action) as String

	/**
	 * Each branch casts o and payload to its own types, so a mismatched pair throws
	 * ClassCastException.
	 */
	override suspend fun invoke(o: Any?): Any? {
		when(kind) {
			0 -> {
				val bl = o as WidgetAction?
				val context = payload as YopeApplication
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
			1 -> {
				val request = o as ItemRequest
				val nRepo = payload as NotificationNotifier
				val rawId = request.rawId
				val result = nRepo.load(ItemId(rawId))
				if (result == null) {
					Unreachable.throwUnsupported()
					return null
				}
				// A failed lookup falls back to a flow that only emits null
				val flow = when(result) {
					is Success -> result.value
					is Failure -> flowOf(null)
					else -> {
						Unreachable.throwUnsupported()
						return null
					}
				}
				return Flow3(WrappedFlow(flow), request)
			}
			2 -> {
				val action = (o as GroupId)
				val callContext = payload as ChatRef
				val callFlow = callContext.ref.flow
				return switchingFlow(ChatFlowSource(callFlow, callContext, action))
			}
			3 -> {
				val name = o as String
				(payload as ContactsStore).store.update(GroupQueryCoroutine(name))
				return Unit
			}
			else -> {
				val userId = (o as Params3).group.groupId
				val repository = payload as ChatReadStatusRepository
				val call = repository.refreshReadStatus(userId)
				val delayed = call.await()
				// An explicit override takes precedence over the default delay
				val delayMs = o.media.overrideDelayMs ?: o.media.delayMs
				// The refresh is queued only when the chosen delay is at least the value awaited
				// from refreshReadStatus. Otherwise nothing is queued.
				if(delayMs >= delayed)
					repository.store.update(DelayedRefresh(repository, userId, delayMs))
				return Unit
			}
		}
	}
}
