/*
 * A Compose modifier element that creates or updates a ValueNode holding value. Equality and hash
 * depend only on value, so a change to action alone does not count as a different element.
 */
package unnamed

import androidx.compose.ui.Modifier

class ModifierValueElement(
    private val value: ValueType,
    private val action: LambdaAdapter2,
) : CachedFieldsModifier() {
    override fun equals(other: Any?): Boolean = (other as? ModifierValueElement)?.value == value

    override fun createNode(): Modifier.Node = ValueNode().also { it.value = value }

    override fun hashCode(): Int = value.hashCode()

    override fun collectFields(info: InspectorProperties) {
        action.invoke(info)
    }

    override fun onNodeChanged(node: Modifier.Node) {
        (node as ValueNode).value = value
    }
}
