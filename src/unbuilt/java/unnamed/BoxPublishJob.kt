/*
 * Publishes one queued item to its remote or local target and records the outcome in the store.
 * The work waits a backoff that grows with item.attempts, waits for connectivity before retrying
 * remote targets, then dispatches to the use case that matches the target type. Each outcome ends
 * with exactly one complete call for the item's key, flagged as a failure only when the attempt
 * failed below the failure threshold.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlin.time.times
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull

private class BoxPublishJob(
    private val item: LocalToPublish,
    private val publisher: RemotePublisher,
) {
    suspend fun publish() {
        Logger.log(LogLevel2.INFO, "publishInternal start $item", null)

        // Backoff is attempts times delayTriggerTime, capped at 20 seconds; an item with 0
        // attempts waits nothing.
        val delayToApply = (item.attempts * RemotePublisher.delayTriggerTime)
            .coerceAtMost(20.seconds)
        val isGfxStarted = publisher.gfx.state.started.value
        if (isGfxStarted) {
            delay(delayToApply)
        } else {
            // Waits for the start, but no longer than the delay.
            withTimeoutOrNull(delayToApply) {
                publisher.gfx.state.started.first { it }
            }
        }
        // Retries against RemoteState suspend here until a non-null connectivity value reports
        // connected, with no timeout.
        if (item.attempts > 0 && item.target is RemoteState) {
            publisher.connectivity
                .filterNotNull()
                .map { it.isConnected }
                .first { it }
        }

        val delay = item.attempts
        val seq = item.seq
        // From 29 prior attempts on, the call is made with markFailure set, and its failure then
        // completes the item like a success.
        val markFailure = delay >= 29
        Logger.log(LogLevel2.INFO, "publishInternal work markFailure: $markFailure $item", null)
        val result = when (val scrollable = item.target) {
            is RemoteState -> {
                val useCase = publisher.remotePublishUseCase.value
                useCase.invoke(
                    RemotePublishCall(
                        id = scrollable.id,
                        markFailure = markFailure,
                        maxSeq = seq,
                    )
                )
            }

            is RemoteStateAlt -> {
                val useCase = publisher.remoteAltPublishUseCase.value
                useCase.invoke(
                    PublishInput(
                        id = scrollable.id,
                        markFailure = markFailure,
                        maxSeq = seq,
                    )
                )
            }

            is LocalState -> {
                val useCase = publisher.localPublishUseCase.value
                useCase.invoke(
                    LocalPublishCall(
                        id = scrollable.id,
                        markFailure = markFailure,
                        maxSeq = seq,
                    )
                )
            }

            // IdleState has nothing to publish and counts as success.
            IdleState -> Outcome.Success(Unit)
        }
        val error = when (result) {
            is Outcome.Success -> null
            is Outcome.Failure -> result.exception
        }
        val errorText = error?.toLogString()

        Logger.log(
            level = LogLevel2.INFO,
            text = "publishInternal end isSuccess: ${result is Outcome.Success} $item, $errorText",
            throwable = null,
        )

        if (result is Outcome.Success || result is Outcome.Failure && markFailure) {
            runInDatabase(publisher.store.database, false, true) {
                publisher.store.complete(
                    key = item.key,
                    expectedSeq = null,
                )
            }
        }

        // Below the threshold a failure is logged as an error and the item is completed with
        // isFailure set.
        if (result is Outcome.Failure && !markFailure) {
            Logger.error(
                ProtoParseException(
                    text = "Failed to publish remote $item",
                    cause = error ?: IllegalStateException("Can't publish")
                )
            )
            runInDatabase(publisher.store.database, false, true) {
                publisher.store.complete(
                    key = item.key,
                    expectedSeq = null,
                    isFailure = true,
                )
            }
        }
    }
}
