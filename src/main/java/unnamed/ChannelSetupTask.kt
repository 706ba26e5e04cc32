package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.salo.R
import app.salo.YopeApplication
import kotlinx.coroutines.flow.flowOf

/**
 * kind picks the branch in invoke: 3 for a ContactsStore. Kinds 0, 1, 2 and 4 moved out:
 * LiveActivityChannelResolver, ObserveUserTask, the chat flow task, ReadStatusRefreshTask.
 */
class ChannelSetupTask(val kind: Byte, val payload: Any) : DispatchBase<Any?, Any?>() {
	constructor(store: ContactsStore) : this(3, store)

	/**
	 * Each branch casts o and payload to its own types, so a mismatched pair throws
	 * ClassCastException.
	 */
	override suspend fun doWork(o: Any?): Any? {
		when(kind.toInt()) {
			else -> {
				val name = o as String
				(payload as ContactsStore).contactInvited(name)
				return Unit
			}
		}
	}
}
