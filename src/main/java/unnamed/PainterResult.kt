package unnamed

import androidx.compose.ui.graphics.painter.Painter

/**
 * A state of an image request as a painter sees it (the error and success results): the painter
 * to draw, null when there is none.
 */
interface PainterResult {
    val painter: Painter?
}
