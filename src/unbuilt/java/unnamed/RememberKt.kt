/*
 * Composable helpers that remember a StateHolder2 keyed on two or three caller keys plus the
 * current component. When any key changes, the block runs again through blockingRun with an empty
 * coroutine context, and its result is wrapped by stateHolderOf.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun rememberWithThreeKeys(
    key1: Any,
    key2: Any,
    key3: Any,
    getDefault: () -> Any,
    block: Component.(WorkScope) -> Any
): StateHolder2 {
    // The component is included in the remember keys, so a different component also recomputes the
    // state.
    val component: Component = LocalComponentOwner.current.component()

    return remember(key1, key2, key3, component) {
        stateHolderOf(blockingRun(EmptyCoroutineContext) { component.block(this) })
    }
}

@Composable
fun rememberWithTwoKeys(
    key1: Any,
    key2: Any,
    getDefault: () -> Any,
    block: Component.(WorkScope) -> Any
): StateHolder2 {
    val component: Component = LocalComponentOwner.current.component()

    return remember(key1, key2, component) {
        stateHolderOf(blockingRun(EmptyCoroutineContext) { component.block(this) })
    }
}
