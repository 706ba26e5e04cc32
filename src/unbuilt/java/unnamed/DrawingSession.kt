/*
 * Immutable drawing state: strokes, redo strokes, current pen color and width.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class DrawingSession(

    val strokes: List<StrokePaths>,

    val redo: List<StrokePaths>,

    val color: Color,

    val width: Float,
)
