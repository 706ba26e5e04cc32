package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Holds the state of the text editor.
 */
data class TextEditorState(
    /** Raw text content. */
    val text: String,

    /** Selected font id. */
    val fontId: String,

    /** Font size relative to the default scale (1.0 = default). */
    val fontSizeRelative: Float,

    /** Text color. Default: opaque white. */
    val fontColor: Color,

    /** Background color. Default: opaque purple. */
    val backgroundColor: Color,

    /** Horizontal text alignment. */
    val alignment: TextAlignment,

    val activeControl: ActiveControl?,
) {
    companion object {
        /**
         * Colors are ARGB with alpha 0xFF, so both defaults are fully opaque; starts with empty
         * text, scale 1.0, centered, no active control.
         */
        val DEFAULT = TextEditorState(
            text = "",
            fontId = "inter",
            fontSizeRelative = 1.0f,
            fontColor = Color(0xFFFFFFFF),         // opaque white
            backgroundColor = Color(0xFF6C45EF),   // purple (#6C45EF)
            alignment = TextAlignment.CENTER,
            activeControl = null,
        )
    }
}
