package unnamed

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Compose Material's (androidx.compose.material, 1.x) Icon(Painter, contentDescription, modifier, tint)
 * in the form Java callers use: its JVM name (Icon-ww6aTOc) can't be named from Java. The tint is
 * passed as its raw Long; left at its default it is Icon's own (LocalContentColor at LocalContentAlpha).
 */
object IconComposable {
    @JvmStatic
    @Composable
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong(),
    ) {
        androidx.compose.material.Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}
