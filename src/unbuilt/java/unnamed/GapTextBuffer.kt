/*
 * Edits a string through a gap buffer that stands in for one window of the text, so that repeated
 * nearby edits do not rebuild the whole string. The outer gapStart and gapEnd mark the text range
 * the buffer replaces. Inside the buffer, the characters before gap.gapStart and those from
 * gap.gapEnd up to capacity are content, and the slots between them are free. replace creates the
 * buffer, or edits inside it by moving and filling the gap, or flattens everything into text and
 * starts over. length and toString both join the text outside the window with the buffer's
 * content.
 */
package unnamed

class GapTextBuffer(var text: String) {
    /**
     * While this is null, text alone is the content.
     */
    var gap: Gap? = null
    /**
     * The range of text that the buffer replaces, from gapStart inclusive to gapEnd exclusive.
     * Both are -1 while there is no buffer.
     */
    var gapStart: Int = -1
    var gapEnd: Int = -1

    val length: Int
        get() = when (val gap = gap) {
            null -> text.length
            else -> {
                // Only characters before and after the buffered range come from the text.
                val validPartLength = text.length - (gapEnd - gapStart)
                // For example, text of length 10 with a window of 2..5 leaves 7 characters, and a
                // 255-slot buffer with a 250-slot gap holds 5 more, giving 12.
                validPartLength + gap.capacity - gap.gapLength()
            }
        }

    fun replace(start: Int, end: Int, replacement: String) {
        require(start <= end) { "start index must be less than or equal to end index: $start > $end" }
        require(start >= 0) { "start must be non-negative, but was $start" }

        val buffer = gap
        if (buffer == null) {
            // Copy up to 64 characters on each side of the replaced range into a new gap buffer.
            val capacity = maxOf(255, replacement.length + 128)
            val charArray = CharArray(capacity)
            val leftCopyCount = minOf(start, 64)
            val rightCopyCount = minOf(text.length - end, 64)
            val bufferStart = start - leftCopyCount
            text.toCharArray(charArray, 0, bufferStart, start)
            val rightStart = capacity - rightCopyCount
            val bufferEnd = rightCopyCount + end
            text.toCharArray(charArray, rightStart, end, bufferEnd)
            replacement.toCharArray(charArray, leftCopyCount)
            // Example: replacing 6..11 of "hello world" with "there" puts "hello " in slots 0..5
            // and "there" in 6..10. No right context is copied because end is at the end of the
            // text, so the gap runs from 11 to 255 and the window is 0..11.
            gap = Gap(charArray, replacement.length + leftCopyCount, rightStart)
            gapStart = bufferStart
            gapEnd = bufferEnd
            return
        }

        val bufferStart = start - gapStart
        val bufferEnd = end - gapStart
        // Edits in place only when the range starts at or after the window and ends within the
        // buffer's current content.
        if (bufferStart >= 0 && bufferEnd <= buffer.capacity - buffer.gapLength()) {
            // Double the capacity until the replacement fits into the gap.
            val growth = replacement.length - (bufferEnd - bufferStart)
            if (growth > buffer.gapLength()) {
                val required = growth - buffer.gapLength()
                var newCapacity = buffer.capacity
                do {
                    newCapacity *= 2
                } while (newCapacity - buffer.capacity < required)
                val newBuffer = CharArray(newCapacity)
                buffer.buffer.copyInto(newBuffer, 0, 0, buffer.gapStart)
                val oldGapEnd = buffer.gapEnd
                val tailLength = buffer.capacity - oldGapEnd
                val newGapEnd = newCapacity - tailLength
                // The content after the gap moves to the end of the new array, so the gap grows by
                // the added capacity.
                buffer.buffer.copyInto(newBuffer, newGapEnd, oldGapEnd, tailLength + oldGapEnd)
                buffer.buffer = newBuffer
                buffer.capacity = newCapacity
                buffer.gapEnd = newGapEnd
            }

            // Move the gap so that it covers the replaced range.
            val currentGapStart = buffer.gapStart
            // The range lies wholly before the gap: the characters between its end and the gap
            // shift up to just below gapEnd, which leaves the replaced characters inside the gap.
            if (bufferStart < currentGapStart && bufferEnd <= currentGapStart) {
                val copyLength = currentGapStart - bufferEnd
                val chars = buffer.buffer
                chars.copyInto(chars, buffer.gapEnd - copyLength, bufferEnd, currentGapStart)
                buffer.gapStart = bufferStart
                buffer.gapEnd -= copyLength
            } else if (bufferStart < currentGapStart && bufferEnd >= currentGapStart) {
                // bufferEnd counts content only, so adding gapLength() turns it into an array
                // index. This is read before gapStart changes, and then both edges of the gap move
                // outward to take in the range.
                buffer.gapEnd = bufferEnd + buffer.gapLength()
                buffer.gapStart = bufferStart
            } else {
                // The range starts at or after the gap: both ends map to array indices, and the
                // characters between the gap and the range are pulled down onto gapStart.
                val startInBuffer = bufferStart + buffer.gapLength()
                val endInBuffer = bufferEnd + buffer.gapLength()
                val oldGapEnd = buffer.gapEnd
                val chars = buffer.buffer
                chars.copyInto(chars, buffer.gapStart, oldGapEnd, startInBuffer)
                buffer.gapStart += startInBuffer - oldGapEnd
                buffer.gapEnd = endInBuffer
            }
            replacement.toCharArray(buffer.buffer, buffer.gapStart)
            // Moving gapStart past the written text makes that text content and leaves the rest of
            // the gap free for the next edit.
            buffer.gapStart = replacement.length + buffer.gapStart
            return
        }

        // The range lies outside the buffered part: flush everything into the text and retry.
        text = toString()
        gap = null
        gapStart = -1
        gapEnd = -1
        // With gap cleared, this call takes the creation branch and builds a fresh window around
        // the new range.
        replace(start, end, replacement)
    }

    override fun toString(): String =
        when (val gap = gap) {
            null -> text
            else -> buildString {
                // The String is appended by start and end index, but in the CharArray calls the
                // third argument is a length.
                append(text, 0, gapStart)
                append(gap.buffer, 0, gap.gapStart)
                append(gap.buffer, gap.gapEnd, gap.capacity - gap.gapEnd)
                append(text, gapEnd, text.length)
            }
        }

    companion object
}
