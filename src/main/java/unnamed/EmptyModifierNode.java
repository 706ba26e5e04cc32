/*
 * A Compose modifier node with no state or behavior of its own.
 */
package unnamed;

import androidx.compose.ui.Modifier.Node;

public final class EmptyModifierNode extends Node {
}
