package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color.copy(alpha = ...) in the static form Java callers use (Color is a value class, so
 * Java sees it as its packed Long and can't name copy's JVM name): the same colour with its alpha
 * replaced.
 */
object ColorMath {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
