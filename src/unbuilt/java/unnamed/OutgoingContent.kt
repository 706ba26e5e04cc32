/*
 * Declares a suspending byte-channel contract. It covers reading bytes, shorts, lines and buffers,
 * discarding, copying to a sink, writing and flushing, plus queries for closed state, the close
 * cause and bytes available. The companion holds a lazily built shared channel.
 */
package unnamed

import java.nio.ByteBuffer

interface OutgoingContent {
    companion object {
        /**
         * Built on first access and closed at once, so every user of lazyChannel shares one
         * channel that is already closed.
         */
        val lazyChannel: Lazy<DuplexChannel> = lazy {
            DuplexChannels.create(false).also {
                it.closeChannel()
            }
        }
    }

    val isClosedForRead: Boolean

    suspend fun discard(readLong: Long): Long

    suspend fun readAvailable(buffer: ByteBuffer): Int

    suspend fun readAvailable(buffer: ByteArray, offset: Int, length: Int): Int

    suspend fun readByte(): Byte

    suspend fun readShort(): Short

    suspend fun writeFully(
        res: ByteBuffer,
        offset: Long,
        length: Long,
        limit: Long
    ): Any

    suspend fun flush()

    suspend fun readBuffer(size: Int): Memory

    suspend fun copyTo(sink: OutputSink): Any?

    suspend fun <R> HttpResponseContainer(block: suspend ByteReadChannel.() -> R): R

    suspend fun readBuffer(limit: Long): Memory

    suspend fun readUTF8Line(block: Appendable, size: Int): Any

    fun closedCause(): Throwable?

    fun cancel(throwable: Throwable?): Boolean

    fun availableForRead(): Int

    fun isClosedForWrite(): Boolean
}
