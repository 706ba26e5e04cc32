/*
 * A Compose modifier element that builds a ModifierNodeWithState from a builder. On update it
 * hands the current builder to the existing node rather than creating a new one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class TextContextMenuElement(
    private val builder: LambdaAdapter,
) : ModifierNodeElement<ModifierNodeWithState>() {
    override fun create(): ModifierNodeWithState {
        return ModifierNodeWithState(builder)
    }

    override fun update(node: ModifierNodeWithState) {
        node.callback = builder
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "addTextContextMenuDataComponentsWithResources"
        properties["builder"] = builder
    }

    // Elements are equal only when they hold the very same builder instance.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextContextMenuElement) return false
        return builder === other.builder
    }

    /**
     * Hashes the builder, so equal elements, which share one builder, hash alike.
     */
    override fun hashCode(): Int = builder.hashCode()
}
