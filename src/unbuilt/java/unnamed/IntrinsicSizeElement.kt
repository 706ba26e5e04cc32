/*
 * A modifier element whose create and update both set a dy8 node's b to IntrinsicSize.Min and c to
 * true.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class IntrinsicSizeElement : ModifierNodeElement<dy8>() {
    override fun create() = dy8().also { it.b = IntrinsicSize.Min; it.c = true }
    override fun update(node: dy8) {
        node.b = IntrinsicSize.Min
        node.c = true
    }
    /**
     * All instances are equal and share one fixed hash, since the element has no state of its own.
     */
    override fun equals(other: Any?) = other is IntrinsicSizeElement
    override fun hashCode() = IntrinsicSize.Min.hashCode() * 31 + true.hashCode()
    override fun InspectorInfo.inspectableProperties() {}
}
