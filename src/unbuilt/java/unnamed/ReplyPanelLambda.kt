/*
 * Builds a composable modifier lambda that reports taps and keeps the current press offset in
 * remembered state, clearing it on release or cancel.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Composed modifier factory that reports taps to [onTap] and tracks the pressed
 * position for as long as [pressCallback] stays the same.
 */
internal fun replyPanelModifier(
    onTap: (Offset) -> Unit,
    pressCallback: PressCallback,
): @Composable Modifier.() -> Modifier = {
    val coroutineScope = rememberCoroutineScope()
    val panelPressState: MutableState<Offset?> = remember { mutableStateOf(null) }
    val updatedOnTap = rememberUpdatedState(onTap)

    DisposableEffect(pressCallback) {
        // Clears a leftover press offset when pressCallback changes or the modifier leaves
        // composition.
        onDispose {
            panelPressState.value = null
        }
    }
    Modifier.pointerInput(pressCallback) {
        // Taps go through the updated-state holder, so a new onTap takes effect without restarting
        // the detector. The detector restarts only when pressCallback changes.
        detectTapGestures(
            onPress = { offset ->
                panelPressState.value = offset
                tryAwaitRelease()
                panelPressState.value = null
            },
            onTap = { offset -> updatedOnTap.value(offset) },
        )
    }
}
