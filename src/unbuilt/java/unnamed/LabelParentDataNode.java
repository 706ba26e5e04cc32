/*
 * Modifier node holding a label string; as parent data it returns itself and ignores the incoming
 * value.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

public final class LabelParentDataNode
extends Modifier$Node
implements ParentDataModifierNode {
    public String label;

    @Override
    public final Object modifyParentData(Density2 density, Object parentData) {
        return this;
    }
}
