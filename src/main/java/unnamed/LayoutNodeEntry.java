/*
 * Immutable record pairing a Compose LayoutNode with the isVisible and isAttached flags, all fixed
 * at construction.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeEntry {
    public final LayoutNode node;
    public final boolean isVisible;
    public final boolean isAttached;

    public LayoutNodeEntry(LayoutNode layoutNode, boolean z, boolean z2) {
        this.node = layoutNode;
        this.isVisible = z;
        this.isAttached = z2;
    }
}
