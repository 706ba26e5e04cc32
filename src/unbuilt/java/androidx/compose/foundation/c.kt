/*
 * Ties an indication to an interaction source as a modifier element. createNode builds an
 * IndicationModifierNode and delegates to the node that the indication creates from the source.
 * update creates a fresh delegate and swaps it in for the one stored on the node. Two elements are
 * equal when both fields are equal. collectFields reports both fields to the inspector under the
 * name "indication".
 */
package androidx.compose.foundation

import unnamed.CachedFieldsModifier
import unnamed.EventEmitter
import unnamed.IndicationFactory
import unnamed.IndicationModifierNode
import unnamed.InspectorInfo

internal class c(
    @JvmField val interactionSource: EventEmitter,
    @JvmField val indication: IndicationFactory
) : CachedFieldsModifier<IndicationModifierNode>() {
    override fun createNode(): IndicationModifierNode {
        val indicationNode = indication.create(interactionSource)
        val node = IndicationModifierNode()
        node.indicationNode = indicationNode
        node.delegate(indicationNode)
        return node
    }

    override fun update(node: IndicationModifierNode) {
        val indicationNode = indication.create(interactionSource)
        // The stored delegate is undelegated before the new one replaces it, so the node ends up
        // delegating only to the newly created indication node.
        node.undelegate(node.indicationNode)
        node.indicationNode = indicationNode
        node.delegate(indicationNode)
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is c &&
            interactionSource == other.interactionSource &&
            indication == other.indication
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + indication.hashCode()
        return result
    }

    override fun collectFields(info: InspectorInfo) {
        info.name = "indication"
        info.properties.add("interactionSource", interactionSource)
        info.properties.add("indication", indication)
    }
}
