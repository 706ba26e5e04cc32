/*
 * Modifier element that creates an OverscrollNode with no effect and reports itself to the
 * inspector as overscroll with a null overscrollEffect. Every instance equals every other and
 * hashes to 0. On update, any effect on the node is undelegated before the field is cleared.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class OverscrollModifierElement : CachedFieldsModifier() {
    override fun createNode(): Modifier.Node {
        val node = OverscrollNode()
        node.effect = null
        return node
    }

    override fun equals(other: Any?): Boolean =
        other === this ||
                other is OverscrollModifierElement
    override fun hashCode() = 0

    override fun collectFields(info: InspectorData) {
        info.name = "overscroll"
        info.properties.set("overscrollEffect", null)
    }

    override fun onNodeChanged(node: Modifier.Node) {
        val n = node as OverscrollNode
        n.effect?.let { n.undelegate(it) }
        n.effect = null
        n.effect = null
    }
}
