/*
 * Moves the caret one step in reading direction, using the next offset after the selection end for
 * left-to-right text and the previous offset otherwise. The cache value is cleared first in every
 * case. Nothing moves on empty text or when the lookup returns -1.
 */
package unnamed

internal object SelectMatchLambda : LambdaBase<Unit>(1), Function1<SelectionEditor, Unit> {
    override fun invoke(editor: SelectionEditor) {
        editor.cache.cachedValue = null
        if (!editor.annotatedString.text.isEmpty()) {
            if (editor.isLeftToRight()) {
                editor.cache.cachedValue = null
                if (!editor.annotatedString.text.isEmpty()) {
                    run {
                        val text = editor.annotatedString.text
                        // The selection is packed into a Long, and masking keeps only the end
                        // position. For example, a value whose low 32 bits hold 5 yields 5.
                        val selection = editor.selection
                        // 低 32 位为选区终点
                        val offset = TextOffsets.nextOffset((selection and 0xffffffffL).toInt(), text)

                        // A result of -1 means no neighbouring offset was found, so the selection
                        // is left unchanged.
                        if (offset != -1) {
                            // Equal start and end collapse the selection to a caret. For example,
                            // if nextOffset returns 6, the selection becomes 6..6.
                            editor.setSelection(offset, offset)
                        }
                    }
                }
            } else {
                editor.cache.cachedValue = null
                if (!editor.annotatedString.text.isEmpty()) {
                    run {
                        val text = editor.annotatedString.text
                        val selection = editor.selection
                        // 低 32 位为选区终点
                        val offset = TextOffsets.previousOffset((selection and 0xffffffffL).toInt(), text)

                        // The same -1 guard applies to previousOffset, so the caret stays put when
                        // no earlier offset exists.
                        if (offset != -1) {
                            editor.setSelection(offset, offset)
                        }
                    }
                }
            }
        }
    }
}
