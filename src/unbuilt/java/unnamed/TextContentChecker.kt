package unnamed

import java.io.EOFException

/**
 * Returns true when none of the first 16 code points in the first 64 bytes is a control
 * character other than whitespace.
 */
fun Buffer3.isText(): Boolean {
    try {
        val headerBuffer = Buffer3()
        // At most 64 bytes are copied, so large buffers cost no more. An empty buffer returns
        // true.
        copyTo(headerBuffer, 0, size.coerceAtMost(64L))

        repeat(16) {
            if (headerBuffer.exhausted()) {
                return true
            }

            val codePoint = headerBuffer.readCodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }

        return true
    } catch (e: EOFException) {
        return false
    }
}
