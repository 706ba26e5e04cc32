/*
 * Removes up to a given count of code points on each side of the selection in an EditingBuffer. It
 * measures in UTF-16 chars but steps over a high/low surrogate pair as one unit. The counts are
 * checked at construction, apply works out both char spans before deleting anything, and equality
 * and hashing rest on the two counts only.
 */
package unnamed

/**
 * Deletes a specific number of code points before the selection start and after the selection
 * end, keeping surrogate pairs together.
 */
class DeleteSurroundingTextInCodePointsCommand(
    /**
     * The number of code points before the cursor to be deleted.
     */
    val lengthBeforeCursor: Int,
    /**
     * The number of code points after the cursor to be deleted.
     */
    val lengthAfterCursor: Int
) : EditCommand {

    init {
        // Negative counts are rejected at construction, so apply never receives them.
        require(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
            "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " +
                "$lengthBeforeCursor and $lengthAfterCursor respectively."
        }
    }

    override fun apply(buffer: EditingBuffer) {
        var before = 0
        for (i in 0 until lengthBeforeCursor) {
            // The check before + 1 < selectionStart keeps index selectionStart - before - 2 in
            // range. For example, with text a😀 and selectionStart 3, a count of 1 finds a pair at
            // 1 and 2, so before becomes 2.
            if (before + 1 < buffer.selectionStart &&
                buffer.charAt(buffer.selectionStart - before - 2).isHighSurrogate() &&
                buffer.charAt(buffer.selectionStart - before - 1).isLowSurrogate()
            ) {
                before += 2
            } else {
                before++
            }
            // The scan stops once the span reaches the buffer start, and any remaining count is
            // dropped.
            if (before == buffer.selectionStart) {
                break
            }
        }

        var after = 0
        for (i in 0 until lengthAfterCursor) {
            // This mirrors the leading scan: a pair starting at selectionEnd + after counts as two
            // chars.
            if (buffer.selectionEnd + after + 1 < buffer.length &&
                buffer.charAt(buffer.selectionEnd + after).isHighSurrogate() &&
                buffer.charAt(buffer.selectionEnd + after + 1).isLowSurrogate()
            ) {
                after += 2
            } else {
                after += 1
            }
            // The scan stops at the buffer end, so the span never runs past length.
            if (buffer.selectionEnd + after == buffer.length) {
                break
            }
        }
        // The trailing range lies at or after selectionEnd, so deleting it first leaves the chars
        // the leading range covers where they were measured.
        buffer.delete(buffer.selectionEnd, buffer.selectionEnd + after)
        buffer.delete(buffer.selectionStart - before, buffer.selectionStart)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeleteSurroundingTextInCodePointsCommand) return false

        if (lengthBeforeCursor != other.lengthBeforeCursor) return false
        if (lengthAfterCursor != other.lengthAfterCursor) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both counts with the 31 multiplier, so counts 2 and 3 give 31*2+3 = 65.
        var result = lengthBeforeCursor
        result = 31 * result + lengthAfterCursor
        return result
    }

    override fun toString(): String {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=$lengthBeforeCursor, " +
            "lengthAfterCursor=$lengthAfterCursor)"
    }
}
