/*
 * Scrolls a lazy list by the change in keyboard height since the previous call, converting the Dp
 * difference to pixels first.
 */
package unnamed

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal suspend fun HandleKeyboardScrollCoroutine(
    density: Density,
    state: LazyListState,
    keyboardOffset: State<Dp>,
    previousOffset: MutableState<Dp>,
) {
    // Example: a keyboard opening from 0.dp to 280.dp gives +280.dp, and closing it again gives
    // -280.dp.
    val offset = keyboardOffset.value - previousOffset.value
    val offsetPx = density.run { offset.toPx() }
    // The height is stored before the check, so a change skipped when a() is false is not replayed
    // on the next call.
    previousOffset.value = keyboardOffset.value
    if (state.a()) {
        state.scrollBy(offsetPx)
    }
}
