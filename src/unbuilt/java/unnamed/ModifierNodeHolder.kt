/*
 * Modifier element that exposes a NodeOwner.Node through getNode.
 */
package unnamed

import androidx.compose.ui.Modifier

public interface ModifierNodeHolder : Modifier.Element {
    fun getNode(): NodeOwner.Node
}
