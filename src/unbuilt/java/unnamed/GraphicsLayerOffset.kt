package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Sets the horizontal translation of a GraphicsLayerScope to the negated offset
 * of the given source, converted to pixels.
 */
class GraphicsLayerOffset(private val source: OffsetState) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        with(scope) {
            // Negated so a positive offset shifts the layer left; toPx uses the scope's density.
            translationX = -source.offset.toPx()
        }
    }
}
