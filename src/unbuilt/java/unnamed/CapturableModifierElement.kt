/*
 * Modifier element that creates a uu1 node and, on each update, pushes the controller into that
 * node's state holder.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * [CachedFieldsModifier] used to make a [FlowCollectorParams] capturable.
 */
internal data class CapturableModifierElement constructor(
    val controller: FlowCollectorParams,
    val showsContent: Boolean,
) : CachedFieldsModifier() {

    override fun createNode(): Modifier.Node {
        return uu1(controller, showsContent)
    }

    override fun update(node: Modifier.Node) {
        val target = node as uu1
        target.stateHolder.update(null, controller)
        // Only a change of showsContent invalidates the node; an unchanged flag returns here.
        if (target.drawContent == showsContent) {
            return
        }
        target.drawContent = showsContent
        NodeInvalidation.invalidate(target)
    }

    override fun toString(): String =
        "CapturableModifierNodeElement(controller=$controller, showsContent=$showsContent)"
}
