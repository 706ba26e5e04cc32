/*
 * Singleton modifier element that creates a FocusGroupNode; identity equality and a fixed hash
 * make every use compare equal, so update has nothing to copy.
 */
package unnamed

private object FocusGroupProperties : ModifierNodeElement<FocusGroupNode>() {

    override fun create(): FocusGroupNode {
        return FocusGroupNode()
    }

    override fun equals(other: Any?) = other === this

    override fun hashCode() = -1929324230

    override fun InspectorInfo.inspectableProperties() {
        name = "FocusGroupProperties"
    }

    override fun update(node: FocusGroupNode) {}
}
