/*
 * Widget item pairing a text editor state with its source result.
 */
package unnamed

data class TextEditor(
    val editor: TextEditorState,
    val source: Result3,
) : WidgetItem()
