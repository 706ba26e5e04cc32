package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Compose ui-graphics' SolidColor(color) in the static form Java callers use (its constructor takes a
 * Color, so Java can't call it). The Color is passed as its raw Long value.
 */
object BorderBrush {
    @JvmStatic
    fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
