/*
 * Holds a text color with optional size and weight; hashCode and toString act as if four more
 * always-null style fields followed.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color,
    val fontSize: TextUnit? = null,
    val fontWeight: FontWeight? = null,
) {
    // fontStyle, textDecoration, textAlign and fontFamily are always null and hash as zero.
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = result * 31 + (fontSize?.hashCode() ?: 0)
        result = result * 31 + (fontWeight?.hashCode() ?: 0)
        // 923521 is 31^4, because each of the four zero-hash fields multiplies the running result
        // by 31 and adds 0.
        return result * 923521
    }

    override fun toString(): String =
        "TextStyle(color=$color, fontSize=$fontSize, fontWeight=$fontWeight" +
            ", fontStyle=null, textDecoration=null, textAlign=null, fontFamily=null)"
}
