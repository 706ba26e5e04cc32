/*
 * Singleton modifier element that creates a FocusPropertiesNode; identity equality and a constant
 * hash make every use match, so update leaves the node unchanged.
 */
package unnamed

private object FocusTargetProperties : ModifierNodeElement<FocusPropertiesNode>() {

    override fun create(): FocusPropertiesNode {
        return FocusPropertiesNode()
    }

    override fun equals(other: Any?) = other === this

    override fun hashCode() = -659549572

    override fun InspectorInfo.inspectableProperties() {
        name = "FocusTargetProperties"
    }

    override fun update(node: FocusPropertiesNode) {}
}
