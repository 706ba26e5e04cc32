/*
 * An InboxEvent whose only payload is a new PrepareResult.
 */
package unnamed

data class PrepareResultUpdated(
    val result: PrepareResult,
) : InboxEvent()
