package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Compose foundation's Modifier.background(color, shape) in the static form Java callers use (its
 * JVM name, background-bw27NRU, can't be named from Java; the colour comes as its packed Long).
 */
object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier = background(modifier, color, RectangleShape)
}
