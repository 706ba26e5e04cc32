/*
 * Two Modifier shortcuts add a graphics layer that clips its content, one to the given shape and
 * the other to graphicsLayer's default rectangle shape.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.withGraphicsLayer(shape: Shape) = graphicsLayer(
    shape = shape,
    clip = true
)
fun Modifier.clearGraphicsLayer() = graphicsLayer(
    clip = true
)
