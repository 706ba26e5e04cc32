/*
 * Wraps a focus-change callback as a modifier element that builds a FocusChangedNode holding it
 * and, on update, puts the current callback into the existing node.
 */
package unnamed

internal class FocusChangedElement(
    val onFocusChanged: (FocusState) -> Unit,
) :
    ModifierNodeElement<FocusChangedNode>() {

    override fun create(): FocusChangedNode = createNode()

    fun createNode(): FocusChangedNode = FocusChangedNode().also {
        it.onFocusChanged = onFocusChanged
    }

    override fun update(node: FocusChangedNode) {
        node.onFocusChanged = onFocusChanged
    }

    override fun hashCode(): Int = onFocusChanged.hashCode()

    /**
     * Equality compares the lambda by reference, so a freshly created lambda counts as a different
     * element.
     */
    override fun equals(other: Any?) =
        other is FocusChangedElement && onFocusChanged === other.onFocusChanged

    override fun InspectorInfo.inspectableProperties() {
        name = "onFocusChanged"
        properties["onFocusChanged"] = onFocusChanged
    }
}
