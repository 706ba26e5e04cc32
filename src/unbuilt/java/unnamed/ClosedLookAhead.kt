/*
 * A ChannelLookAhead for a terminated channel: it offers no buffer and reports that bytes are
 * never available. Marking a positive count as consumed throws, while zero or a negative count is
 * accepted.
 */
package unnamed

import java.nio.ByteBuffer

object ClosedLookAhead : ChannelLookAhead {
    override fun prepareBuffer(min: Int): ByteBuffer? = null

    override suspend fun awaitAvailable(min: Int): Boolean = false
    override fun markConsumed(min: Int) {
        if (min > 0) {
            throw IllegalStateException(
                "Unable to mark $min bytes consumed for already terminated channel"
            )
        }
    }
}
