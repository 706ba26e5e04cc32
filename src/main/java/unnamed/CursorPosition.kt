/*
 * Names three places in edited text: the cursor and the selection's two ends.
 */
package unnamed

enum class CursorPosition {

    Cursor,

    SelectionStart,

    SelectionEnd
}
