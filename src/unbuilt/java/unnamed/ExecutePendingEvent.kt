/*
 * State that wraps one pending event to be run.
 */
package unnamed

data class ExecutePendingEvent(
    val event: PendingEvent
) : BaseSealedState()
