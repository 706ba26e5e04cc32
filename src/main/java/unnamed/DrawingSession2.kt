/*
 * Holds a list of strokes, a list of undone strokes, a color and a width; toString labels them
 * DrawingSession.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class DrawingSession2(
    val strokes: List<Any>,
    val undone: List<Any>,
    val color: Color,
    val width: Float
) {
    override fun toString(): String =
        "DrawingSession(strokes=$strokes, undone=$undone, color=$color, width=$width)"
}
