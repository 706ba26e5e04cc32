/*
 * Decodes UTF-8 bytes into a char array one line at a time and appends each decoded chunk to a
 * sink, stopping at LF, CRLF or a lone CR. The class is called once per incoming ByteBuffer, and
 * its holders carry state between calls: a pooled buffer with the bytes of a sequence split across
 * buffers, the count of those bytes, the chars counted against the limit, whether the line has
 * ended, and whether a CR was stepped over. Each call first completes any carried-over sequence,
 * then decodes up to a char budget and packs the char count and a status into one Long. After that
 * it rebuilds the caller's buffer position, appends the chars and may carry leftover bytes over to
 * the next call.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.CharBuffer

/**
 * Decodes UTF-8 bytes of a line from each buffer into [out] and appends them to [sink].
 * Bytes of an incomplete sequence are kept in [pending] until the next buffer arrives.
 */
internal class ChannelLineDecoder(
    private val pending: ViewModelHolder<ByteBuffer?>,
    private val limit: Int,
    private val out: CharArray,
    private val consumed: DigitReader,
    private val lineLength: DigitReader,
    private val lineEnded: BooleanHolder,
    private val crSeen: BooleanHolder,
    private val sink: Appendable,
    private val pendingCount: DigitReader
) : (ByteBuffer) -> Unit {
    /**
     * Consumes bytes from buffer and leaves its position after what was decoded or skipped; throws
     * LoadException once the limit is reached without a line end.
     */
    override fun invoke(buffer: ByteBuffer) {
        // Saved so the caller's buffer position can be rebuilt when decoding reads from the
        // carried-over buffer instead.
        val originalPosition = buffer.position()
        // When a sequence was split, bytes from buffer are copied into the pending buffer, then it
        // is flipped for reading and becomes the input.
        val input = pending.value?.also { pb ->
            val orig = buffer.limit()
            // The limit is lowered so put copies only as many bytes as pending has room for;
            // example: buffer at position 0 with 10 bytes and 3 free bytes in pending gives limit
            // 3, so 3 bytes move over.
            buffer.limit(orig.coerceAtMost(buffer.position() + pb.remaining()))
            pb.put(buffer)
            pb.flip()
            // put advanced buffer's position past the copied bytes; only the limit is restored
            // here, and the position is rebuilt after decoding.
            buffer.limit(orig)
        } ?: buffer
        // Char budget: the array size, or less when a limit is set, so consumed plus this call
        // never passes limit; example: out of 8192, limit 100, consumed 95 gives 5.
        val maxChars = out.size.let { c ->
            if (limit != Int.MAX_VALUE) c.coerceAtMost(limit - consumed.value) else c
        }
        // Packed result: decoded char count in the high 32 bits, status in the low 32 bits
        // (-1 line end, 0 input or output exhausted, 2..4 bytes needed to complete a sequence).
        val packed = run encodedLine@{
            // Heap buffers are read straight from the backing array with an absolute index, base;
            // the position is written back only when the loop stops, as base minus arrayOffset.
            if (input.hasArray()) {
                val bytes = input.array()
                val arrayOffset = input.arrayOffset()
                var base = arrayOffset + input.position()
                val end = base + input.remaining()
                require(base <= end)
                require(end <= bytes.size)
                if (maxChars > out.size) throw IndexOrSize(maxChars, out.size)
                var len = 0
                var decoded = 0
                var cr = false
                while (true) {
                    // Running out of input or of the char budget ends the loop with status 0, with
                    // the position after the last whole char.
                    if (base >= end || len >= maxChars) {
                        input.position(base - input.arrayOffset())
                        decoded = 0
                        break
                    }
                    val startIndex = base
                    val idx = base++
                    val c0 = bytes[idx].toInt()
                    // Bytes 0..127 are ASCII and map to one char; bytes with the top bit set are
                    // negative after toInt, and the masks below strip that sign extension.
                    if (c0 >= 0) {
                        val cc = c0.toChar()
                        // Returns true to keep the char and false to stop the line: LF always
                        // stops; CR is kept but sets cr, and any later char other than LF then
                        // stops, so a lone CR ends the line before the next char. Each branch
                        // below repeats this rule.
                        fun applyCR(it: Char): Boolean = when (it) {
                            '\r' -> {
                                cr = true; true
                            }

                            '\n' -> {
                                cr = false; false
                            }

                            else -> {
                                cr.not()
                            }
                        }
                        if (applyCR(cc).not()) {
                            // The stopping char is left unread: the position goes back to its
                            // first byte.
                            input.position(startIndex - input.arrayOffset())
                            decoded = -1
                            break
                        }
                        out[len++] = cc
                    } else {
                        when {
                            (c0 and 0xe0) == 0xc0 -> {
                                // The continuation byte is not in this input, so the position
                                // stays on the lead byte and the status says two bytes are needed.
                                if (base >= end) {
                                    input.position(startIndex - input.arrayOffset())
                                    decoded = 2
                                    break
                                }
                                // Example: C3 A9 gives (0x03 shl 6) or 0x29 = 0xE9, which is
                                // U+00E9.
                                val c1 = (c0 and 0x1f shl 6) or
                                    (bytes[base++].toInt() and 0x3f)
                                val cc = c1.toChar()
                                fun applyCR(it: Char): Boolean = when (it) {
                                    '\r' -> {
                                        cr = true; true
                                    }

                                    '\n' -> {
                                        cr = false; false
                                    }

                                    else -> {
                                        cr.not()
                                    }
                                }
                                if (applyCR(cc).not()) {
                                    input.position(startIndex - input.arrayOffset())
                                    decoded = -1
                                    break
                                }
                                out[len++] = cc
                            }

                            (c0 and 0xf0) == 0xe0 -> {
                                if (end - base < 2) {
                                    input.position(startIndex - input.arrayOffset())
                                    decoded = 3
                                    break
                                }
                                // Example: E2 82 AC gives 0x2000 or 0x80 or 0x2C = U+20AC.
                                val c1 = (c0 and 0x0f shl 12) or
                                    (bytes[base++].toInt() and 0x3f shl 6) or
                                    (bytes[base++].toInt() and 0x3f)
                                val cc = c1.toChar()
                                fun applyCR(it: Char): Boolean = when (it) {
                                    '\r' -> {
                                        cr = true; true
                                    }

                                    '\n' -> {
                                        cr = false; false
                                    }

                                    else -> {
                                        cr.not()
                                    }
                                }
                                if (applyCR(cc).not()) {
                                    input.position(startIndex - input.arrayOffset())
                                    decoded = -1
                                    break
                                }
                                out[len++] = cc
                            }

                            (c0 and 0xf8) == 0xf0 -> {
                                if (end - base < 3) {
                                    input.position(startIndex - input.arrayOffset())
                                    decoded = 4
                                    break
                                }
                                val c1 = (c0 and 0x07 shl 18) or
                                    (bytes[base++].toInt() and 0x3f shl 12) or
                                    (bytes[base++].toInt() and 0x3f shl 6) or
                                    (bytes[base++].toInt() and 0x3f)
                                // Values above U+10FFFF are passed to invalidCodePoint.
                                if (c1 > 0x10ffff) c1.invalidCodePoint()
                                // A code point above U+FFFF needs two chars; if only one fits, the
                                // whole sequence is left unread with status 0.
                                if (maxChars - len < 2) {
                                    input.position(startIndex - input.arrayOffset())
                                    decoded = 0
                                    break
                                }
                                // lo takes the 0xD800-range surrogate and is stored first, hi the
                                // 0xDC00-range one; example: U+1F600 gives 0x7D + 0xD800 - 0x40 =
                                // 0xD83D and 0x200 + 0xDC00 = 0xDE00.
                                val lo = (c1.ushr(10) + 0xD800 - (0x10000 ushr 10)).toChar()
                                val hi = ((c1 and 0x3ff) + 0xDC00).toChar()
                                fun applyCR(it: Char): Boolean = when (it) {
                                    '\r' -> {
                                        cr = true; true
                                    }

                                    '\n' -> {
                                        cr = false; false
                                    }

                                    else -> {
                                        cr.not()
                                    }
                                }
                                if (applyCR(lo).not() || applyCR(hi).not()) {
                                    input.position(startIndex - input.arrayOffset())
                                    decoded = -1
                                    break
                                }
                                out[len++] = lo
                                out[len++] = hi
                            }

                            else -> {
                                // Any other lead byte, 0x80..0xBF or 0xF8..0xFF, goes to
                                // malformed.
                                c0.toByte().malformed()
                            }
                        }
                    }
                }
                // A CR is written to out before it is known to end the line, so the cases below
                // trim it.
                var result = lineEncoded(len, decoded)
                if (decoded == -1) {
                    // cr still set means the stop came on a char other than LF after a CR: the CR
                    // is dropped and that char stays unread; example: "ab\rc" returns 2 chars with
                    // the position on c.
                    if (cr) {
                        result = lineEncoded(len - 1, -1)
                    } else {
                        // Stopped on LF: step past it and drop a CR just before it; example:
                        // "ab\r\n" returns 2 chars with the position after the LF.
                        input.position(input.position() + 1)
                        if (len > 0 && out[len - 1] == '\r') {
                            result = lineEncoded(len - 1, -1)
                        }
                    }
                } else if (decoded == 0 && cr) {
                    // The input or the budget ran out right after a CR: step back onto it so a
                    // following LF can be checked, return the chars before it and report status 2.
                    input.position(input.position() - 1)
                    result = lineEncoded(len - 1, 2)
                }
                result
            } else {
                // Direct buffers follow the same steps with relative get calls; a stop moves the
                // position back by the bytes already read for the current char.
                if (maxChars > out.size) throw IndexOrSize(maxChars, out.size)
                var len = 0
                var decoded = 0
                var cr = false
                while (input.hasRemaining() && len < maxChars) {
                    val c0 = input.get().toInt()
                    if (c0 >= 0) {
                        val cc = c0.toChar()
                        fun applyCR(it: Char): Boolean = when (it) {
                            '\r' -> {
                                cr = true; true
                            }

                            '\n' -> {
                                cr = false; false
                            }

                            else -> {
                                cr.not()
                            }
                        }
                        if (applyCR(cc).not()) {
                            input.position(input.position() - 1)
                            decoded = -1
                            break
                        }
                        out[len++] = cc
                    } else {
                        when {
                            (c0 and 0xe0) == 0xc0 -> {
                                if (!input.hasRemaining()) {
                                    input.position(input.position() - 1)
                                    decoded = 2
                                    break
                                }
                                val c1 = (c0 and 0x1f shl 6) or
                                    (input.get().toInt() and 0x3f)
                                val cc = c1.toChar()
                                fun applyCR(it: Char): Boolean = when (it) {
                                    '\r' -> {
                                        cr = true; true
                                    }

                                    '\n' -> {
                                        cr = false; false
                                    }

                                    else -> {
                                        cr.not()
                                    }
                                }
                                if (applyCR(cc).not()) {
                                    input.position(input.position() - 2)
                                    decoded = -1
                                    break
                                }
                                out[len++] = cc
                            }

                            (c0 and 0xf0) == 0xe0 -> {
                                if (input.remaining() < 2) {
                                    input.position(input.position() - 1)
                                    decoded = 3
                                    break
                                }
                                val c1 = (c0 and 0x0f shl 12) or
                                    (input.get().toInt() and 0x3f shl 6) or
                                    (input.get().toInt() and 0x3f)
                                val cc = c1.toChar()
                                fun applyCR(it: Char): Boolean = when (it) {
                                    '\r' -> {
                                        cr = true; true
                                    }

                                    '\n' -> {
                                        cr = false; false
                                    }

                                    else -> {
                                        cr.not()
                                    }
                                }
                                if (applyCR(cc).not()) {
                                    input.position(input.position() - 3)
                                    decoded = -1
                                    break
                                }
                                out[len++] = cc
                            }

                            (c0 and 0xf8) == 0xf0 -> {
                                if (input.remaining() < 3) {
                                    input.position(input.position() - 1)
                                    decoded = 4
                                    break
                                }
                                val c1 = (c0 and 0x07 shl 18) or
                                    (input.get().toInt() and 0x3f shl 12) or
                                    (input.get().toInt() and 0x3f shl 6) or
                                    (input.get().toInt() and 0x3f)
                                if (c1 > 0x10ffff) c1.invalidCodePoint()
                                if (maxChars - len < 2) {
                                    // All four bytes were read, so the position goes back four and
                                    // the sequence is decoded again on a later call.
                                    input.position(input.position() - 4)
                                    decoded = 0
                                    break
                                }
                                val lo = (c1.ushr(10) + 0xD800 - (0x10000 ushr 10)).toChar()
                                val hi = ((c1 and 0x3ff) + 0xDC00).toChar()
                                fun applyCR(it: Char): Boolean = when (it) {
                                    '\r' -> {
                                        cr = true; true
                                    }

                                    '\n' -> {
                                        cr = false; false
                                    }

                                    else -> {
                                        cr.not()
                                    }
                                }
                                if (applyCR(lo).not() || applyCR(hi).not()) {
                                    input.position(input.position() - 4)
                                    decoded = -1
                                    break
                                }
                                out[len++] = lo
                                out[len++] = hi
                            }

                            else -> {
                                c0.toByte().malformed()
                            }
                        }
                    }
                }
                // Same CR trimming and LF skipping as in the array branch.
                var result = lineEncoded(len, decoded)
                if (decoded == -1) {
                    if (cr) {
                        result = lineEncoded(len - 1, -1)
                    } else {
                        input.position(input.position() + 1)
                        if (len > 0 && out[len - 1] == '\r') {
                            result = lineEncoded(len - 1, -1)
                        }
                    }
                } else if (decoded == 0 && cr) {
                    input.position(input.position() - 1)
                    result = lineEncoded(len - 1, 2)
                }
                result
            }
        }
        // Return the bytes carried over from the previous buffer to the pool.
        val pendingBuffer = pending.value
        if (pendingBuffer != null) {
            // Rebuilds buffer's position from how far decoding got in pending; example: 1 byte
            // carried over, original position 10, pending position 4 gives 4 + 10 - 1 = 13, while
            // a stop at 2 gives 11.
            buffer.position(pendingBuffer.position() + originalPosition - pendingCount.value)
            // The pending buffer goes back to the shared pool and its count is cleared, so the
            // next call starts from buffer alone.
            BufferPool.shared.recycle(pendingBuffer)
            pending.value = null
            pendingCount.value = 0
        }
        val len = (packed shr 32).toInt()
        val decoded = (packed and 0xFFFFFFFFL).toInt()
        // -1 and 0 become 1, while 2..4 keep the byte count the incomplete sequence needs;
        // example: status 3 sets lineLength to 3.
        val lineSize = decoded.coerceAtLeast(1)
        lineLength.value = lineSize
        if (decoded == -1) {
            lineEnded.value = true
        }
        // Without a line end, a CR at buffer's position, such as the one stepped back onto above,
        // is skipped and recorded in crSeen.
        if (
            decoded != -1 &&
            buffer.hasRemaining() &&
            buffer.get(buffer.position()).toInt() == 0x0D
        ) {
            buffer.position(buffer.position() + 1)
            crSeen.value = true
        }
        // An LF at the position now ends the line, whether or not a CR was just skipped.
        if (
            decoded != -1 &&
            buffer.hasRemaining() &&
            buffer.get(buffer.position()).toInt() == 0x0A
        ) {
            buffer.position(buffer.position() + 1)
            lineEnded.value = true
        }
        // A StringBuilder takes the array range directly; other sinks get a CharBuffer view used
        // as a CharSequence from 0 to len.
        when (val ap = sink) {
            is StringBuilder -> ap.append(out, 0, len)
            else -> ap.append(CharBuffer.wrap(out, 0, len), 0, len)
        }
        // consumed adds up chars across calls for the limit check and is not reset here when a
        // line ends.
        consumed.value += len
        // Bytes are carried over only when nothing was decoded and the rest of buffer is shorter
        // than the sequence needs; they move into a pooled buffer, leaving buffer empty. Statuses
        // -1 and 0 never pass this check, and if some chars were decoded the partial bytes stay in
        // buffer.
        if (len == 0 && buffer.remaining() < decoded) {
            pending.value = BufferPool.shared.borrow().also { nb ->
                pendingCount.value = buffer.remaining()
                nb.put(buffer)
            }
        }
        // Reaching the limit without a line end is an error; reaching it exactly with lineEnded
        // set is allowed.
        if (limit != Int.MAX_VALUE && consumed.value >= limit && !lineEnded.value) {
            throw LoadException("Line is longer than limit")
        }
    }
}
