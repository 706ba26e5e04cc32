/*
 * Adapts a no-argument dismiss action into a tap handler that ignores the tap position.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

internal class ScrimDismissCallback(private val onDismiss: () -> Unit) : (Offset) -> Unit {
    override fun invoke(p1: Offset) {
        onDismiss()
    }
}
