package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The border strokes of GlassStyles' glass looks, by kind: the even kinds (8 frosted, 10
 * highlight, 12 frame) a light edge that fades from the top, the odd kinds (9, 11, 13) a dark edge
 * that fades in towards the bottom.
 * guess: no file holds these strokes; their width and alphas are chosen to suit the styles'
 * backgrounds.
 */
class StyleLambda(val kind: Byte) : () -> BorderStroke {
    override fun invoke(): BorderStroke {
        val alpha = when (kind.toInt()) {
            8, 9 -> 0.3f
            10, 11 -> 0.4f
            else -> 0.2f
        }
        val brush = if (kind % 2 == 0) {
            Brush.verticalGradient(listOf(Color.White.copy(alpha = alpha), Color.Transparent))
        } else {
            Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = alpha)))
        }
        return BorderStroke(1.dp, brush)
    }
}
