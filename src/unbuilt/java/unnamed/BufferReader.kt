package unnamed

import java.io.EOFException

/**
 * Reads a short integer from this buffer and advances the buffer position.
 * @return The short integer read from this buffer.
 * @exception EOFException There are not enough bytes left in the buffer to read a short.
 */
public fun ByteInput.readShort(): Short {
    val pos = this.readPosition
    return if (this.readLimit - pos > 2) {
        this.readPosition = pos + 2
        this.memory.getShort(pos)
    } else {
        // Not enough bytes in the current view: read through a prepared chunk.
        val segment = prepareRead(2) ?: notEnoughBytes(2)
        val readPos = segment.readPosition
        // A prepared segment holding fewer than two readable bytes ends the read with
        // EOFException.
        if (segment.writePosition - readPos < 2) throw EOFException("Not enough bytes to read a short integer of size 2.")

        // Read before discarding, while the segment's read position still points at the value.
        val returnValue = segment.memory.getShort(readPos)
        // The two bytes are consumed from the segment, not from this buffer's own position.
        segment.discard(2)
        completeRead(this, segment)
        return returnValue
    }
}
