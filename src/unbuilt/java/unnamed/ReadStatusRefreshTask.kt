package unnamed

/**
 * Moved from ChannelSetupTask kind 4: refreshes a group's read status and queues a delayed
 * refresh.
 */
class ReadStatusRefreshTask(val payload: ChatReadStatusRepository) {
	suspend fun invoke(o: Any?): Any? {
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
