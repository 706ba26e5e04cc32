package unnamed

import kotlinx.coroutines.flow.flowOf

/**
 * Moved from ChannelSetupTask kind 1: observes the user that an ItemRequest names, through the
 * observe-user use case.
 */
class ObserveUserTask(val payload: NotificationNotifier) {
	suspend fun invoke(o: Any?): Any? {
				val request = o as ItemRequest
				val nRepo = payload
				val rawId = request.rawId
				val result = nRepo.load(UserId(rawId))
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
				// guess: the flow wrappers it was handed to (Flow3, WrappedFlow) are in no file; the user flow goes on as it is.
				return flow
	}
}
