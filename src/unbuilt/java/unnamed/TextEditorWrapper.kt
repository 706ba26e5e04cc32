/*
 * Equality, hash code and text all come from the single editor, so wrappers holding equal editors
 * compare equal.
 */
package unnamed

/**
 * Wraps a text editor state.
 */
class TextEditorWrapper(val editor: TextEditorState) : EditorItem() {

    override fun equals(other: Any?): Boolean = when {
        this !== other -> when {
            other !is TextEditorWrapper -> false
            editor != other.editor -> false
            else -> true
        }
        else -> true
    }

    override fun hashCode(): Int = editor.hashCode()

    override fun toString(): String = "TextEditor(editor=$editor)"
}
