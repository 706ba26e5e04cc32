/*
 * Graphics-layer block that takes the y part of the state's packed offset, clamps it to zero or
 * more, and passes it to v.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaGraphicsLayer(
    @JvmField val alphaState: OffsetHolder
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(p1: GraphicsLayerScope) {
        p1.v(PackedOffset.y(alphaState.state.current().packed).coerceAtLeast(0f))
    }
}
