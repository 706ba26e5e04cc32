package unnamed

/**
 * Moved from ChannelSetupTask kind 4: refreshes a group's read status and stores the media's
 * time when it is not older.
 */
class ReadStatusRefreshTask(val payload: ChatReadStatusRepository) {
	suspend fun invoke(o: Any?): Any? {
				val userId = (o as Params3).group.id
				val repository = payload
				val call = repository.refreshReadStatus(userId)
				val delayed = call as Long
				// The media's order index takes precedence over its creation time
				val delayMs = o.media.orderIndex ?: o.media.creationTimestampMs
				// The media's time is stored only when it is at least the time returned by
				// refreshReadStatus. Otherwise nothing is stored.
				if(delayMs >= delayed)
					repository.store.update(SaveTimestampAction(repository, userId, delayMs, null, 0))
				return Unit
	}
}
