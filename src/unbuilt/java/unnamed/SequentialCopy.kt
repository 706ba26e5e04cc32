/*
 * Copies up to limit bytes from this channel into dst and returns how many were copied. If this
 * channel is already closed, dst is closed with the same cause and 0 is returned. Each round moves
 * all buffered read data when it fits in what remains, or otherwise reads a bounded chunk through
 * a pooled segment.
 */
package unnamed

internal suspend fun ByteChannel.copyToSequentialImpl(
    dst: ByteChannel,
    limit: Long
): Long {
    require(this !== dst)

    closedCause?.let { cause ->
        dst.close(cause)
        return 0
    }

    var remaining = limit
    while (remaining > 0L) {
        var consumed = 0L
        if (readBuffer.exhausted() && !awaitContent(1)) break

        val flushThreshold = readBuffer.remaining

        if (flushThreshold <= remaining) {
            dst.writeBuffer.transferFrom(readBuffer)

            dst.flushIfNeeded(flushThreshold.toInt())
            discard(flushThreshold.toInt())

            consumed += flushThreshold
        }

        if (consumed == 0L) {
            consumed = copyToTail(dst, remaining)
            if (consumed == 0L) break
        } else if (dst.pendingFlushCount() == 0) {
            dst.awaitForWrite(1)
        }

        remaining -= consumed
        if (consumed > 0L) {
            dst.flush()
        }
    }

    return limit - remaining
}

private suspend fun ByteChannel.copyToTail(dst: ByteChannel, limit: Long): Long {
    val buffer = BufferSegment.pool.borrow()
    try {
        // The chunk is capped by the segment's capacity. For example, a limit of 10000 with a
        // capacity of 4096 reads at most 4096 bytes.
        val size = limit.coerceAtMost(buffer.capacity.toLong()).toInt()
        // Prepare the buffer for writing at most size bytes.
        buffer.readPosition = buffer.startGap
        buffer.writePosition = buffer.startGap
        buffer.writeOffset = size
        val result = readAvailable(buffer)
        if (result == -1) {
            return 0L
        }

        dst.writeFully(buffer)
        return result.toLong()
    } finally {
        buffer.release(BufferSegment.pool)
    }
}
