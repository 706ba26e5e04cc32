/*
 * Abstract Compose modifier node base that adds NodeCapabilityA and NodeCapabilityB.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

public abstract class BaseModifierNode extends Modifier$Node implements NodeCapabilityA, NodeCapabilityB {
}
