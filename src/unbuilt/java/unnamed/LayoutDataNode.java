/*
 * Modifier node that holds an alignment and a match-parent flag and returns itself as the parent
 * data, ignoring the incoming value.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

public final class LayoutDataNode extends Modifier$Node implements f9c {
    public lb1 alignment;
    public boolean matchParent;

    @Override
    public final Object modifyParentData(Density2 density, Object parentData) {
        return this;
    }
}
