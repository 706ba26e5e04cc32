package unnamed

import androidx.compose.ui.Modifier.Node

/**
 * Singleton modifier element that creates FocusTargetInteropNode instances, shows the inspector
 * name focusTargetInterop, and equals only itself with a fixed hash code.
 */
internal object FocusTargetInteropElement : CachedFieldsModifier() {

    override fun createNode(): Node {
        return FocusTargetInteropNode()
    }

    override fun collectFields(info: InspectorInfo) {
        info.name = "focusTargetInterop"
    }

    override fun onNodeChanged(node: Node) {
        val interopNode = node as FocusTargetInteropNode
    }

    override fun equals(other: Any?) = other === this

    override fun hashCode() = 1019320052
}
