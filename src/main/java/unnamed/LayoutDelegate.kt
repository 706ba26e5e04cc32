/*
 * Declares conversions between rows and offsets of laid-out text, plus line lengths and the text
 * itself.
 */
package unnamed

interface LayoutDelegate {

    fun getLineLength(row: Int): Int

    fun getText(): Any?

    fun toRowIndex(arg: Int): Int

    fun toEndOffset(arg: Int): Int

    fun toStartOffset(arg: Int): Int
}
