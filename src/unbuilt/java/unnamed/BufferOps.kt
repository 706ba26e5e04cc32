/*
 * Extension functions that move through linked BufferSegment chains. They finish reading a chunk,
 * fetch the next one, prepare a write head, and splice a builder's chain into a packet. When
 * current is the receiver itself, compactChunk does nothing and nextChunk returns the receiver.
 * Every path keeps headPosition, headEndExclusive and tailRemaining in line with the chain's
 * bytes.
 */
package unnamed

/**
 * Completes reading of [current]: a small unread rest may be moved into the start gap of the next chunk,
 * an exhausted chunk is replaced by the next one.
 */
public fun ChunkSource.compactChunk(current: BufferSegment) {
    // The receiver acting as its own segment needs no compaction.
    if (current === this) return

    val writePosition = current.writePosition
    val readPosition = current.readPosition
    if (writePosition > readPosition) {
        // less than 8 bytes left after the limit
        if (current.capacity - current.limit < 8) {
            val nextChunk = current.next()
            if (nextChunk == null) {
                fixGapAfterRead(current)
            } else {
                val remaining = current.writePosition - current.readPosition
                val limit = current.limit
                val capacity = current.capacity
                // At most the free bytes below 8 after limit are moved: with capacity 100, limit
                // 96 and 10 unread bytes, moved is min(10, 4) = 4.
                val moved = minOf(remaining, 8 - (capacity - limit))
                // When the next chunk's start gap cannot hold the moved bytes, fixGapAfterRead
                // handles the rest instead.
                if (nextChunk.startGap < moved) {
                    fixGapAfterRead(current)
                } else {
                    // Shifts the next chunk's read start back by moved so those bytes sit in front
                    // of its data.
                    nextChunk.releaseStartGap(nextChunk.readPosition - moved)
                    // If bytes stay in current, current remains head with its limit opened to
                    // capacity, and tailRemaining grows by what moved.
                    if (remaining > moved) {
                        current.limit = capacity
                        headEndExclusive = current.writePosition
                        tailRemaining += moved
                    } else {
                        // Otherwise the next chunk becomes head; tailRemaining drops by its
                        // readable bytes net of moved, and current is unlinked before returning to
                        // the pool.
                        head = nextChunk
                        tailRemaining -= nextChunk.writePosition - nextChunk.readPosition - moved
                        current.cleanNext()
                        current.release(pool)
                    }
                }
            }
        } else {
            // Enough room remains after limit, so only headPosition is synced to the read
            // position.
            headPosition = readPosition
        }
    } else {
        // isEmpty, nothing to keep
        ensureNext(current)
    }
}

public fun ChunkSource.prepareFirstChunk(minSize: Int): BufferSegment? = prepareRead(minSize)

public fun ChunkSource.nextChunk(current: BufferSegment): BufferSegment? {
    // Returns the receiver only while it can still be read, otherwise null.
    if (current === this) return if (canRead()) this as BufferSegment else null

    val tail = ensureNext(current)
    return tail
}

public fun ChunkSink.prepareWriteHeadWithBuffer(
    size: Int,
    current: BufferSegment?,
): BufferSegment {
    // A non-null current means a head write is in progress and must be committed before a new head
    // is prepared.
    if (current != null) afterHeadWrite()
    return prepareWriteHead(size)
}

/**
 * Moves the content of [builder] into this packet: a small single chunk is copied into the tail,
 * otherwise the whole chain is linked in.
 */
public fun ReadPacket.appendPacket(builder: PacketBuilder) {
    val size = builder.size
    // A builder with no chain leaves the packet unchanged.
    val chain = builder.stealAll() ?: return

    // Copying is used only for a single chunk no larger than PACKET_MAX_COPY_SIZE.
    if (size <= PACKET_MAX_COPY_SIZE && chain.next() == null) {
        val tail = head.findTail()
        val count = chain.writePosition - chain.readPosition
        // The copy needs a non-empty chunk that fits between the tail's write position and its
        // limit.
        if (count != 0 && tail.limit - tail.writePosition >= count) {
            tail.writeBufferAppend(chain, count)
            // Bytes in the head are counted by headEndExclusive, bytes in later chunks by
            // tailRemaining.
            if (head === tail) {
                headEndExclusive = tail.writePosition
            } else {
                tailRemaining += count
            }

            val builderHead = builder._head ?: BufferSegment.Empty
            if (builderHead !== BufferSegment.Empty) {
                check(builderHead.next() == null)
                val startGap = builderHead.startGap
                // Resets the builder's head to empty so the builder can reuse it: with capacity
                // 4096 and startGap 8, both positions become 8 and limit 4088.
                val newLimit = builderHead.capacity - startGap
                builderHead.readPosition = startGap
                builderHead.writePosition = startGap
                builderHead.limit = newLimit
                builderHead.resetMarks()
                builder.tailPosition = builderHead.writePosition
                builder.tailInitialPosition = builderHead.writePosition
                builder.tailEndExclusive = builderHead.limit
            }
            return
        }
    }

    if (chain !== BufferSegment.Empty) {
        val chainSize = chain.remainingAll()
        val readHead = _head
        if (readHead === BufferSegment.Empty) {
            head = chain
            // A new head's bytes are counted by the head markers, so only the remainder goes into
            // tailRemaining.
            tailRemaining = chainSize - (headEndExclusive - headPosition)
        } else {
            // An existing chain gets the builder's chunks linked after its last segment.
            readHead.findTail().appendNext(chain)
            tailRemaining += chainSize
        }
    }
}

public val EMPTY_BYTES: ByteArray = byteArrayOf()
