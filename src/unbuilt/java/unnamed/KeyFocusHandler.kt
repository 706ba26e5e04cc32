/*
 * Handles hardware D-pad presses for Compose focus: arrow keys move focus in the matching
 * direction and the center key fires the holder's click callback. The returned Boolean tells
 * Compose whether the event was consumed.
 */
package unnamed

import android.view.InputDevice
import android.view.KeyEvent
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent

private class KeyFocusHandler(
    private val focusManager: FocusManager,
    private val holder: ClickHolder
) : (ComposeKeyEvent) -> Boolean {
    override fun invoke(event: ComposeKeyEvent): Boolean {
        val eve = event.nativeKeyEvent
        val device = eve.device
        // Events with no source device, from a device without D-pad support, or from a virtual
        // device are left unhandled.
        if (device == null || !device.supportsSource(InputDevice.SOURCE_DPAD)
            || device.isVirtual
        ) {
            return false
        }
        // Only key-down is acted on, so one press moves focus once and key-up does not move it
        // again.
        val isSame = event.type == KeyEventType.KeyDown
        if (!isSame) {
            return false
        }
        return when {
            // Arrow keys count as consumed only if the focus move succeeded.
            matchesKeyCode(KeyEvent.KEYCODE_DPAD_UP, eve) -> focusManager.moveFocus(FocusDirection.Up)
            matchesKeyCode(KeyEvent.KEYCODE_DPAD_DOWN, eve) -> focusManager.moveFocus(FocusDirection.Down)
            matchesKeyCode(KeyEvent.KEYCODE_DPAD_LEFT, eve) -> focusManager.moveFocus(FocusDirection.Left)
            matchesKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT, eve) -> focusManager.moveFocus(FocusDirection.Right)
            matchesKeyCode(KeyEvent.KEYCODE_DPAD_CENTER, eve) -> {
                // The center key counts as consumed even when no onClick is set.
                holder.onClick?.invoke()
                true
            }

            else -> false
        }
    }
}
