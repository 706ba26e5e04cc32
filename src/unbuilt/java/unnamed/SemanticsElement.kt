/*
 * Modifier element that creates or updates a SemanticsBlockNode with a merge flag and a
 * configuration block, and reports both to the inspector. Equality compares the lambda by
 * identity, so a new lambda instance on each recomposition counts as a change and triggers
 * onNodeChanged.
 */
package unnamed

import androidx.compose.ui.Modifier

class SemanticsElement(
    private val mergeDescendants: Boolean,
    private val semanticsBlock: (MetricsHolder) -> Unit,
) : CachedFieldsModifier() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SemanticsElement) {
            val element = other
            if (mergeDescendants == element.mergeDescendants && semanticsBlock === element.semanticsBlock) {
                return true
            }
        }
        return false
    }

    override fun createNode(): Modifier.Node {
        return SemanticsBlockNode().apply {
            mergeDescendants = this@SemanticsElement.mergeDescendants
            semanticsBlock = this@SemanticsElement.semanticsBlock
        }
    }

    override fun hashCode(): Int {
        return semanticsBlock.hashCode() + mergeDescendants.hashCode() * 31
    }

    override fun collectFields(info: InspectorInfo) {
        info.name = "semantics"
        val properties = info.properties
        properties.set("mergeDescendants", mergeDescendants)
        // A fresh holder is filled by running the block, so side effects in the block repeat on
        // each inspection; the holder must then iterate as entries keyed by CoroutineContextKey,
        // or the casts below throw.
        val config = MetricsHolder()
        config.isMergingDescendants = mergeDescendants
        semanticsBlock.invoke(config)
        // Map each semantics property key to its name for the inspector
        val map: Map<Any?, Any?> = (config as Iterable<Map.Entry<*, *>>).associate { entry ->
            val key = entry.key as CoroutineContextKey
            val value = entry.value
            // Entries whose keys share a name collapse, as associate keeps the last one.
            key.name to value
        }
        properties.set("properties", map)
    }

    override fun onNodeChanged(node: Modifier.Node) {
        val semanticsNode = node as SemanticsBlockNode
        semanticsNode.mergeDescendants = mergeDescendants
        semanticsNode.semanticsBlock = semanticsBlock
    }
}
