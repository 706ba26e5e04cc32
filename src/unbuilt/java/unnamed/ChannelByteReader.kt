/*
 * Reads big-endian segments from a channel while tracking how much of the installed segment is
 * still unconsumed. Every new segment, await and skip passes through updateBuffer, which first
 * skips on the channel whatever the previous segment used up.
 */
package unnamed

import java.nio.ByteOrder

class ChannelByteReader(
    val channel: Channel
): SuspendIntChecker {
    /**
     * Length of the current segment at the moment it was installed; compared later with its
     * current length.
     */
    var bytesRemaining
        = 0

    var currentBuffer
        = BufferSegment.EMPTY

    override fun readBuffer(
        bytesToRead: Int
    ): BufferSegment? {
        return channel.readBuffer(
            bytesToRead
        )?.slice()
            ?.order(
                ByteOrder.BIG_ENDIAN
            )?.let {
                // The slice starts at the channel's position, so start 0 and end at limit make the
                // whole returned range readable.
                BufferSegment(it, null, null, null).apply {
                    startGap = 0
                    start = 0
                    end = limit
                    updateBuffer(
                        bufferSegment = this
                    )
                }
            }
    }

    fun updateBuffer(
        bufferSegment: BufferSegment
    ) {
        // For example, a segment installed at length 100 whose start has moved 30 bytes now has
        // length 70, giving discard 30, so 30 bytes are skipped; zero or negative discards skip
        // nothing.
        when (
            val discard = bytesRemaining -
                currentBuffer.run {
                    end - start
                }
        ) {
            in 1..Int.MAX_VALUE -> {
                channel.skip(
                    discard
                )
            }
        }
        currentBuffer = bufferSegment
        bytesRemaining = with(
            bufferSegment
        ) {
            end - start
        }
    }

    override suspend fun await(
        size: Int
    ): Boolean {
        // Installing the empty segment flushes pending consumption before waiting.
        updateBuffer(
            bufferSegment = BufferSegment.EMPTY
        )
        return channel.await(
            size
        )
    }

    override fun skip(
        bytesToSkip: Int
    ): Int {
        updateBuffer(
            bufferSegment = BufferSegment.EMPTY
        )
        // Skips at most what the channel has available and returns that count, e.g. 10 remaining
        // and 25 requested skips and returns 10.
        return channel.run {
            minOf(
                remaining(), bytesToSkip
            ).also {
                channel.skip(it)
            }
        }
    }
}
