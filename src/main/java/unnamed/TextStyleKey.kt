package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Compose ui-text's TextStyle(color, fontSize, fontWeight), the other members at their defaults, in
 * the static form Java callers use (Color and TextUnit are passed as their raw Long values).
 */
object TextStyleKey {
    @JvmStatic
    fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?): TextStyle =
        TextStyle(color = Color(color.toULong()), fontSize = textUnitOf(fontSize), fontWeight = fontWeight)
}
