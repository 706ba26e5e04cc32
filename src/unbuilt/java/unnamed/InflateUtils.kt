/*
 * Offers two inflating channel transforms that differ only in the wrapper flag given to
 * InflateWriterBlock. inflateChunk carries no state of its own: the caller's Inflater, buffer and
 * CRC32 persist across calls.
 */
package unnamed

import java.nio.ByteBuffer
import java.util.zip.CRC32
import java.util.zip.Inflater

object InflateUtils {
    /**
     * Passes wrapper = false; the zlib variant below is the same except that it passes true.
     */
    object RawInflateTransform : ChannelTransform {
        override fun CoroutineScopeHolder.transform(source: OutgoingContent): OutgoingContent {
            return ChannelLaunchers.launchChannelWithDefaults(
                scope = this,
                content = InflateWriterBlock(
                    wrapper = false,
                    input = source,
                    continuation = null
                )
            ).readChannel()
        }
    }

    object ZlibInflateTransform : ChannelTransform {
        override fun CoroutineScopeHolder.transform(source: OutgoingContent): OutgoingContent {
            return ChannelLaunchers.launchChannelWithDefaults(
                scope = this,
                content = InflateWriterBlock(
                    wrapper = true,
                    input = source,
                    continuation = null
                )
            ).readChannel()
        }
    }

    val inflateRaw: ChannelTransform = RawInflateTransform

    val inflateWrapped: ChannelTransform = ZlibInflateTransform

    // Inflates one chunk into the buffer, updates the checksum and writes the chunk to the output.
    suspend fun inflateChunk(
        inflater: Inflater,
        output: RequestOutput,
        buffer: ByteBuffer,
        crc: CRC32
    ): Int {
        // Resets the buffer to position 0 with limit at capacity, so the whole array is free for
        // inflated output.
        buffer.clear()

        val inflated = inflater.inflate(buffer.array(), buffer.position(), buffer.remaining())
        // Example: with capacity 8192 and 300 bytes inflated, position becomes 300, and flip then
        // sets limit 300 and position 0, covering exactly the new bytes for the CRC and the write.
        buffer.position(buffer.position() + inflated)
        buffer.flip()
        require(buffer.hasArray()) { "buffer need to be array-backed" }
        crc.update(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining())

        output.writeFully(buffer)
        // Inflater.inflate returns 0 when it needs more input, needs a dictionary or has finished.
        return inflated
    }
}
