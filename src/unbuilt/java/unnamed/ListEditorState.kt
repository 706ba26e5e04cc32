/*
 * Holds the immutable settings of a list editor: title, items, font, colours, alignment, the
 * control that is currently active and a reroll tag. DEFAULT supplies the starting values.
 */
package unnamed

import androidx.compose.ui.graphics.Color

public data class ListEditorState(
    val title: String,
    val items: List<String>,
    val fontId: String,
    val itemFontSizeSp: Float,
    val fontColor: Color,
    val backgroundColor: Color,
    val alignment: ListAlignment,
    val activeControl : EditorControl?,
    val rerollTag: Int,
) {
    public companion object {
        /**
         * Starts with no title or items, the inter font at 24 sp, white text, left alignment, no
         * active control and rerollTag 0.
         */
        public val DEFAULT: ListEditorState = ListEditorState(
            title = "",
            items = emptyList(),
            fontId = "inter",
            itemFontSizeSp = 24f,
            fontColor = Color(0xFFFFFFFF),
            backgroundColor = Color(0xFF237EFE),
            alignment = ListAlignment.LEFT,
            activeControl = null,
            rerollTag = 0
        )
    }
}
