package unnamed

import java.text.BreakIterator

class BackspaceCommand : EditCommand {
    /**
     * @see EditCommand
     */
    override fun applyTo(buffer: EditingBuffer) {
        // An active composition takes precedence. The whole composing region is removed and the
        // cursor or selection is ignored.
        if (buffer.hasComposition()) {
            buffer.delete(buffer.compositionStart, buffer.compositionEnd)
            return
        }

        if (buffer.cursor == -1) {
            val cursor = buffer.selectionStart
            val selectionEnd = buffer.selectionEnd
            // no collapsed cursor: the selected text is deleted
            buffer.setSelection(cursor, cursor)
            buffer.delete(cursor, selectionEnd)
        } else if (buffer.cursor == 0) {
            // cursor is at the beginning: do nothing
        } else {
            // Delete the whole preceding character, so that special characters
            // like Devanagari matras are not split from their base character.
            val text = buffer.gapBuffer.toString()
            val end = buffer.cursor
            // preceding(end) returns the start of the character cluster before the cursor. A base
            // letter followed by a two-char combining mark is removed as one three-char span.
            val start = BreakIterator.getCharacterInstance().apply { setText(text) }.preceding(end)
            buffer.delete(start, buffer.cursor)
        }
    }

    /**
     * Compares two `BackspaceCommand` instances. Since `BackspaceCommand`
     * has no states, just make sure the two instances are both `BackspaceCommand`.
     */
    override fun equals(other: Any?): Boolean {
        return other is BackspaceCommand
    }

    /**
     * Returns the hashCode of the `BackspaceCommand` class. Since there are no
     * other states, the class alone decides it.
     */
    override fun hashCode(): Int {
        // Every instance is equal, so all instances must share a single hash.
        return BackspaceCommand::class.hashCode()
    }

    /**
     * Returns the name of the command as the string.
     */
    override fun toString(): String {
        return "BackspaceCommand()"
    }
}
