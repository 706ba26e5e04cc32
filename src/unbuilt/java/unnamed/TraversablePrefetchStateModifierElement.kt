/*
 * A Compose modifier element that carries a StateScope. h creates a TraversablePrefetchStateNode
 * from it, and k writes the current value into an existing node. j puts a fixed name and the value
 * into the given rt8.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class TraversablePrefetchStateModifierElement(
    val prefetchState: StateScope
) : j9b() {

    override fun h(): Modifier.Node = TraversablePrefetchStateNode(prefetchState)

    override fun k(node: Modifier.Node) {
        (node as TraversablePrefetchStateNode).prefetchState = prefetchState
    }

    override fun j(rt: rt8) {
        rt.a = "traversablePrefetchState"
        rt.b = prefetchState
    }

    /**
     * Equality compares only prefetchState, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? TraversablePrefetchStateModifierElement
            ?: return false

        return prefetchState == otherModifier.prefetchState
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    override fun toString(): String =
                "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
}
