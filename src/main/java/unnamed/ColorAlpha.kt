package unnamed

import androidx.compose.ui.graphics.Color

/** The files' name for a colour with its alpha replaced (Color.copy(alpha)). */
object ColorAlpha {
    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic
    @JvmName("copyWithAlpha")
    fun copyWithAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
