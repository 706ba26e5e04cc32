package unnamed

/**
 * Commits text in an [EditingBuffer]. The composition is replaced with the given
 * [annotatedString] if there is one; otherwise the selection is replaced.
 * Afterwards the cursor is placed relative to the committed text.
 *
 * @param annotatedString The text to be committed.
 * @param newCursorPosition If greater than 0, the cursor is moved to
 * `cursor + newCursorPosition - 1`; otherwise to `cursor + newCursorPosition - text.length`.
 * The result is clamped to the bounds of the buffer.
 */
public class CommitTextCommand(
    public val annotatedString: AnnotatedString,
    public val newCursorPosition: Int
) : EditCommand {
    public constructor(
        text: String,
        newCursorPosition: Int
    ) : this(AnnotatedString(text), newCursorPosition)

    /**
     * The composition takes priority; the selection is replaced only when there is no composition.
     */
    override fun applyTo(buffer: EditingBuffer) {
        if (buffer.hasComposition()) {
            buffer.replace(
                buffer.compositionStart,
                buffer.compositionEnd,
                annotatedString.text
            )
        } else {
            buffer.replace(
                buffer.selectionStart,
                buffer.selectionEnd,
                annotatedString.text
            )
        }

        val newCursor = buffer.cursor
        // Example: a cursor of 5 with a position of 1 stays at 5, with 2 moves to 6; with 0 and
        // the text "abc" it moves back to 2.
        val newCursorInRange = if (newCursorPosition > 0) {
            newCursor + newCursorPosition - 1
        } else {
            newCursor + newCursorPosition - annotatedString.text.length
        }

        // A large or negative position could fall outside the text, so it is clamped to 0..length
        // and the selection collapsed there.
        val coercedCursor = newCursorInRange.coerceIn(0, buffer.length)
        buffer.setSelection(coercedCursor, coercedCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false

        // Only the plain text is compared, so commands that differ only in annotations are equal;
        // hashCode follows the same rule.
        if (annotatedString.text != other.annotatedString.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = annotatedString.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "CommitTextCommand(text='${annotatedString.text}', newCursorPosition=$newCursorPosition)"
}
