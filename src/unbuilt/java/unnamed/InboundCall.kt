/*
 * Immutable record of a received call. toString prints arrivalTime through fmh.c instead of as the
 * raw Long.
 */
package unnamed

data class InboundCall(
    val requestId: String,
    val method: String,
    val frame: MessageFrame,
    val trace: Trace2?,
    val session: String?,
    val arrivalTime: Long,
) {
    override fun toString(): String =
        "Inbound(id=$requestId, method=$method, frame=$frame, trace=$trace, " +
            "session=$session, arrival=${fmh.c(arrivalTime)})"
}
