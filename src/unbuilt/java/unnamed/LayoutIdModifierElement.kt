/*
 * Modifier element that gives a LayoutIdNode its value on creation and reassigns it on each
 * update, reporting it to the inspector as measure.
 */
package unnamed

internal class LayoutIdModifierElement(
    val value: ComposeFunction3
) : CachedFieldsModifier<LayoutIdNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdModifierElement) return false
        // Reference comparison: distinct but equal values make elements differ.
        return value === other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun createNode(): LayoutIdNode {
        val node = LayoutIdNode()
        node.value = value
        return node
    }

    override fun update(node: LayoutIdNode) {
        node.value = value
    }

    override fun InspectorData.collectFields() {
        name = "layout"
        properties["measure"] = value
    }
}
