/*
 * Inflates compressed bytes from a buffered source into a sink, one segment at a time.
 * readOrInflate lends the source's head segment to the Inflater without consuming it. Afterwards
 * it skips only the bytes the Inflater actually used, and bufferBytesHeldByInflater carries that
 * count between calls. Reads after close fail the closed check.
 */
package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class InflaterSource(
    val source: BufferSource,
    val inflater: Inflater,
) : Source {
    var bufferBytesHeldByInflater: Int = 0
    var closed: Boolean = false

    constructor(source: Source, inflater: Inflater) : this(source.buffer(), inflater)

    @Throws(IOException::class)
    override fun read(sink: Buffer3, byteCount: Long): Long {
        // A zero result means more input is needed. If the inflater has finished or wants a
        // dictionary, this is the end of the stream. If the source has run dry, it is an
        // EOFException. Otherwise the loop runs again to feed more input.
        while (true) {
            val result = readOrInflate(sink, byteCount)
            if (result > 0L) return result
            if (inflater.finished() || inflater.needsDictionary()) return -1L
            if (source.exhausted()) throw EOFException("source exhausted prematurely")
        }
    }

    @Throws(IOException::class)
    fun readOrInflate(sink: Buffer3, byteCount: Long): Long {
        val inflater = this.inflater
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!this.closed) { "closed" }
        if (byteCount == 0L) return 0L
        try {
            val tail = sink.writableSegment(1)
            // Each write is capped at the tail segment's free space; for example, limit 8000 and
            // byteCount 1000 give 192.
            val maxWrite = Math.min(byteCount, (8192 - tail.limit).toLong()).toInt()
            if (inflater.needsInput() && !source.exhausted()) {
                val head = source.buffer().head!!
                val limit = head.limit
                val pos = head.pos
                val held = limit - pos
                this.bufferBytesHeldByInflater = held
                inflater.setInput(head.data, pos, held)
            }
            val bytesInflated = inflater.inflate(tail.data, tail.limit, maxWrite)
            val held = this.bufferBytesHeldByInflater
            if (held != 0) {
                // For example, 500 bytes lent with 120 still remaining means skipping 380 and
                // keeping 120 recorded as held.
                val consumed = held - inflater.remaining
                this.bufferBytesHeldByInflater -= consumed
                source.skip(consumed.toLong())
            }
            if (bytesInflated > 0) {
                tail.limit += bytesInflated
                sink.size += bytesInflated.toLong()
                return bytesInflated.toLong()
            }
            // Drops a tail segment that was left empty, so a fruitless inflate adds no empty
            // segment to the sink.
            if (tail.pos == tail.limit) {
                sink.head = tail.pop()
                SegmentPool.recycle(tail)
            }
            return 0L
        } catch (e: DataFormatException) {
            throw IOException(e)
        }
    }

    @Throws(IOException::class)
    override fun close() {
        if (this.closed) return
        this.inflater.end()
        this.closed = true
        this.source.close()
    }

    override fun timeout(): Timeout = this.source.timeout()
}
