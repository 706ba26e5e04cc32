package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Compose foundation's Modifier.border(BorderStroke, Shape) in the static form GlassStyles calls,
 * with the stroke made by a StyleLambda.
 */
object BorderModifiers {
    @JvmStatic
    fun border(modifier: Modifier, shape: Shape, stroke: () -> BorderStroke): Modifier = modifier.border(stroke(), shape)
}
