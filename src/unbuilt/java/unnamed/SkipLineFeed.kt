/*
 * Skips one LF byte at the buffer's position, if one is there, and marks the line ended; any other
 * byte stays unread.
 */
package unnamed

import java.nio.ByteBuffer

internal class SkipLineFeed(
    private val lineEnded: BooleanHolder
) : (ByteBuffer) -> Unit {
    override fun invoke(buffer: ByteBuffer) {
        if (buffer.hasRemaining() && buffer.get(buffer.position()).toInt() == 0x0A) {
            buffer.position(buffer.position() + 1)
            lineEnded.value = true
        }
    }
}
