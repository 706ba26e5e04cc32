/*
 * Chains an InspectableWrapper of the setter, the other modifier, and then the wrapper's node.
 */
package unnamed

import androidx.compose.ui.Modifier

@JvmField
val NO_OP_SETTER: ApplierScope.() -> Unit = NoOpSetterLambda

fun Modifier.wrapWith(
    setter: ApplierScope.() -> Unit,
    other: Modifier
): Modifier {
    val wrapper = InspectableWrapper(setter)
    return then(wrapper)
        .then(other)
        .then(wrapper.node)
}
