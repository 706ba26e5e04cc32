/*
 * Modifier element type that also offers a reset operation to callers.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ResettableNode : Modifier.Element {
    fun reset()
}
