/*
 * Modifier element that creates a NotificationSource node and, on update, pushes role, state,
 * orientation and two flags into it. Equality compares role and orientation by identity and the
 * other fields by value.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class OrientedSemanticsElement(
    val role: Role,
    val state: NotificationSender,
    val orientation: Orientation2,
    val isActive: Boolean,
    val isToggled: Boolean,
) : CachedFieldsModifier() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrientedSemanticsElement) {
            return false
        }
        return role === other.role && state == other.state && orientation === other.orientation &&
            isActive == other.isActive && isToggled == other.isToggled
    }

    override fun create(): Modifier.Node = NotificationSource(
        role,
        state,
        orientation,
        isActive,
        isToggled
    )

    override fun hashCode(): Int {
        val i = role.hashCode() * 31
        val i1 = (state.hashCode() + i) * 31
        val d = CommonUtils.mixBoolean((orientation.hashCode() + i1) * 31, 31, isActive)
        return isToggled.hashCode() + d
    }

    override fun InspectorInfo.collectFields() = Unit

    /**
     * Role and scope are always copied. Semantics are invalidated when orientation changes by
     * identity, and when either flag changes the node first runs refreshState and then
     * invalidates. If orientation and both flags change together, invalidateSemantics runs twice.
     */
    override fun update(node: Modifier.Node) {
        val fn = node as NotificationSource
        fn.role = role
        fn.scope = state
        if (fn.orientation !== orientation) {
            fn.orientation = orientation
            DelegatableNodeUtils.requireLayoutNode(fn).invalidateSemantics()
        }
        if (fn.isActive == isActive && fn.isToggled == isToggled) {
            return
        }
        fn.isActive = isActive
        fn.isToggled = isToggled
        fn.refreshState()
        DelegatableNodeUtils.requireLayoutNode(fn).invalidateSemantics()
    }
}
