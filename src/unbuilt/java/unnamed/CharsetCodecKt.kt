/*
 * Converts between bytes and text using CharsetDecoder and CharsetEncoder over the chunked packet
 * and writer types. decodeString reads chunks from a BytePacket, decodes up to max characters into
 * an 8192-char buffer that is appended to the result, and then flushes the decoder with
 * end-of-input set. encodeString wraps encodeInto, which encodes a character range into chunks
 * obtained from a BufferWriter and then writes the encoder's final output. In both directions,
 * chunks borrowed from the packet or writer are handed back through compactChunk or commitWrite.
 */
package unnamed

import java.nio.CharBuffer
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder

public fun CharsetDecoder.decodeString(input: BytePacket, max: Int): String {
    // The StringBuilder capacity is the smaller of max and the bytes remaining in the packet.
    val length = minOf(
        max.toLong(),
        if (input is BytePacket) input.remaining else maxOf(input.remaining, 16L)
    ).toInt()
    val out = StringBuilder(length)
    val charBuffer = CharBuffer.allocate(8192)
    var decoded = 0

    // A null chunk means no bytes are readable, so the loop is skipped and only the final flush
    // runs.
    val chunkBuffer: ByteChunk? = input.prepareRead(1)

    if (chunkBuffer != null) {
        var st: ByteChunk = chunkBuffer
        var sizeNeeded = 1
        var noProgressCycles = 1
        var decodedFromInput = 0
        var release = false

        while (true) {
            val inputChunkSize = try {
                var size = st.writePosition - st.readPosition

                if (size >= sizeNeeded) {
                    val remaining = max - decodedFromInput

                    // Once max characters are decoded, sizeNeeded becomes 0, which ends the loop
                    // after the chunk is chosen.
                    if (remaining == 0) {
                        // we're done
                        sizeNeeded = 0
                    } else {
                        val inputBuffer = st.memory.sliceRange(st.readPosition, size)
                        charBuffer.clear()

                        // Limits the output so this pass cannot decode past max: with max 10 and 7
                        // already decoded, at most 3 characters are produced.
                        if (remaining < charBuffer.remaining()) {
                            charBuffer.limit(remaining)
                        }

                        val result = decode(inputBuffer, charBuffer, false)

                        charBuffer.flip()
                        decodedFromInput += charBuffer.remaining()
                        out.append(charBuffer)

                        if (result.isMalformed || result.isUnmappable) {
                            CharsetHelper.throwCodingError(result)
                        }

                        // Underflow with bytes left means a multi-byte sequence is cut at the
                        // chunk end; each such pass raises the bytes demanded next, e.g. one stray
                        // byte gives sizeNeeded 2, so readSegment(2) joins it with following
                        // bytes.
                        noProgressCycles = if (result.isUnderflow && inputBuffer.hasRemaining()) {
                            noProgressCycles + 1
                        } else {
                            1
                        }

                        if (inputBuffer.limit() != size) {
                            throw IllegalStateException("Buffer's limit change is not allowed")
                        }
                        // Only the bytes the decoder consumed are dropped; any partial sequence
                        // stays in the chunk.
                        st.discardExact(inputBuffer.position())
                        sizeNeeded = noProgressCycles
                    }

                    size = st.writePosition - st.readPosition
                }
                size
            } catch (cause: Throwable) {
                // Returns the chunk to the packet before rethrowing.
                input.compactChunk(st)
                throw cause
            }

            // move on to the next chunk, or refill when too few bytes or too little room are left
            val next = if (inputChunkSize == 0) {
                input.nextChunk(st)
            } else if (inputChunkSize >= sizeNeeded && st.capacity - st.limit >= 8) {
                st
            } else {
                input.compactChunk(st)
                input.readSegment(sizeNeeded)
            }

            // A null next chunk ends decoding with the bytes read so far; otherwise the loop
            // continues unless max was reached, in which case the chunk is compacted first.
            if (next != null) {
                st = next
                if (sizeNeeded > 0) {
                    continue
                }
                release = true
            }
            if (release) {
                input.compactChunk(st)
            }
            decoded = decodedFromInput
            break
        }
    }

    // flush what the decoder still holds
    do {
        charBuffer.clear()
        val maxLimit = max - decoded

        if (maxLimit == 0) {
            break
        }
        if (maxLimit < charBuffer.remaining()) {
            charBuffer.limit(maxLimit)
        }

        // Decoding an empty buffer with endOfInput true makes the decoder emit what it still
        // holds; the loop repeats while the 8192-char buffer overflows.
        val result = decode(CharsetHelper.EmptyByteBuffer, charBuffer, true)

        charBuffer.flip()
        decoded += charBuffer.remaining()
        out.append(charBuffer)
        if (result.isUnmappable || result.isMalformed) {
            CharsetHelper.throwCodingError(result)
        }
    } while (result.isOverflow)

    return out.toString()
}

public fun CharsetEncoder.encodeString(
    input: CharSequence,
    start: Int,
    endExclusive: Int
): BytePacket {
    val builder = PacketBuilder()
    try {
        encodeInto(builder, input, start, endExclusive)
        return builder.build()
    } catch (cause: Throwable) {
        // Closes the builder before rethrowing, so a failed encode never returns a packet.
        builder.close()
        throw cause
    }
}

public fun CharsetEncoder.encodeInto(
    destination: BufferWriter,
    input: CharSequence,
    start: Int,
    endExclusive: Int
) {
    // An empty or inverted range writes nothing and leaves the destination untouched.
    if (start >= endExclusive) return

    var position = start
    var workingBuffer = destination.prepareWriteChunk(1, null)
    try {
        while (true) {
            val encoded = CharsetHelper.encodeChars(this, input, position, endExclusive, workingBuffer)
            check(encoded >= 0)
            position += encoded

            // nothing fit into the current chunk: ask for 8 bytes of room
            val size = if (position >= endExclusive) {
                0
            } else if (encoded == 0) {
                // Zero characters encoded means the chunk has no room for the next one, so a chunk
                // with at least 8 free bytes is requested; otherwise 1 byte is enough.
                8
            } else {
                1
            }
            if (size <= 0) {
                break
            }
            workingBuffer = destination.prepareWriteChunk(size, workingBuffer)
        }
    } finally {
        // Commits written bytes even when encoding throws.
        destination.commitWrite()
    }

    var tail = destination.prepareWriteChunk(1, null)
    var size = 1
    try {
        while (true) {
            // Repeats with fresh chunks until the encoder reports its final output complete; size
            // only grows here, so it serves as a continue signal.
            size = if (CharsetHelper.encodeComplete(this, tail)) {
                0
            } else {
                size + 1
            }
            if (size <= 0) {
                return
            }
            tail = destination.prepareWriteChunk(1, tail)
        }
    } finally {
        destination.commitWrite()
    }
}
