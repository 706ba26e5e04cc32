/*
 * Layout helpers: an empty graphics-layer block, a constraint value packed from zero sizes, and
 * adapters exposing owners as PaintNode paint scopes.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

val NoOpLayerBlock: GraphicsLayerScope.() -> Unit = {}

val ZeroConstraints: Long = ConstraintPacking.pack(0, 0, 15)

fun PaintScopeOwner.adapterFor(): PaintNode.PaintScope {
    return PaintScopeAdapter(this)
}

fun androidx.compose.ui.node.D.nodeAdapterFor(): PaintNode.PaintScope {
    return NodeAdapter(this)
}
