package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * Drops a request when the same group was accepted less than 100 ms earlier. Accepted requests are
 * forwarded under the group id that the task runner returns.
 */
class ThrottledEventForwarder(
    private val forwardRepository: CacheManager,
    private val throttledEventBus: StickerSource,
    private val scheduledTaskRunner: MultiTaskRunner,
) : UseCase<SendResult, Unit>() {
    companion object {
        // Last accepted timestamp per group, used to drop requests arriving within 100 ms.
        private val timestamps = MutableStateFlow(emptyMap<GroupId, Long>())
    }

    override suspend fun doWork(workingData: SendResult): Unit {
        var latestState: Map<GroupId, Long>
        val timestamp = Clock.System.now().toEpochMilliseconds()
        // Compare-and-set retry. The saved time moves only when 100 ms have passed, so a burst
        // cannot push the window forward. With 1000 saved, a call at 1050 keeps 1000 and is
        // dropped, and a call at 1100 stores 1100 and proceeds.
        do {
            latestState = timestamps.value
            val savedTimestamp = latestState[workingData.group.id] ?: 0L
            val throttledTimestamp = if (timestamp - savedTimestamp < 100L) {
                savedTimestamp
            } else {
                timestamp
            }
            val newState = latestState + (workingData.group.id to throttledTimestamp)
        } while (!timestamps.compareAndSet(latestState, newState))
        // Reads the snapshot from before this update, not the value just stored.
        val actionTimestamp = latestState[workingData.group.id] ?: 0L
        if (timestamp - actionTimestamp < 100L) {
            return
        }
        val result = scheduledTaskRunner.execute(
            workingData.payload.id.groupId
        )
        // A failed dispatch is rethrown to the caller. Throws ClassCastException if the value is
        // not a GroupId.
        val actionJob = when (result) {
            is Success -> result.value
            is Failure -> throw result.error
        }
        val groupId = (actionJob as GroupId)
        val forwarding = workingData.payload.copy(
            id = workingData.payload.id.copy(groupId = groupId)
        )
        val forwarded = SendResult(
            group = workingData.group,
            payload = forwarding,
            extra = workingData.extra
        )
        dispatch(forwarding)
        Analytics.track(ForwardedEvent(forwarded))
        // A sticker reply is recorded as the user's last sent sticker.
        if (forwarded.payload.content is Sticker) {
            // Not awaited, so fetch returns before the record is written.
            IoScope.launch {
                throttledEventBus.record(forwarded)
            }
        }
    }

    // Submits the payload, retrying with a fresh id, at most three attempts in all.
    suspend fun dispatch(pairedPayload: GroupReplyToPublish) {
        // Every failure other than cancellation leads to another attempt with a new uuid, until
        // the third failure, which is thrown.
        var payload = pairedPayload
        var attempts = 0
        while (true) {
            val result = runCatching { forwardRepository.submitAction(payload) }
            if (result.isSuccess) return
            val error = result.exceptionOrNull()!!
            if (error is CancellationException || ++attempts == 3) throw error
            payload = payload.copy(
                id = payload.id.copy(replyId = GroupId.randomUuid())
            )
        }
    }
}
