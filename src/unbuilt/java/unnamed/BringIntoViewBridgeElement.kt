package unnamed

import androidx.compose.ui.Modifier

/**
 * An element that creates a [BringIntoViewBridgeNode] and hands it the [block].
 */
internal class BringIntoViewBridgeElement(
    val block: BringIntoViewBridge
) : CachedFieldsModifier() {
    override fun create(): Modifier.Node = BringIntoViewBridgeNode(block)

    /**
     * A new block is invoked with the target at once only while the node is attached.
     */
    override fun update(node: Modifier.Node) {
        val bridgeNode = node as BringIntoViewBridgeNode
        bridgeNode.block = block
        if (bridgeNode.isAttached) {
            block.invoke(bridgeNode.target)
        }
    }

    /**
     * Equal elements share one block instance, so their hashes always match.
     */
    override fun hashCode(): Int = block.hashCode()

    /**
     * Elements are equal when they hold the same block instance.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is BringIntoViewBridgeElement && block === other.block)

    override fun InspectorInfo.collectFields() {
        this.name = "requestRectangleBringIntoViewBridge"
    }
}
